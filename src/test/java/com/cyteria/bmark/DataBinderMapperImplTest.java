/*
 * Checks the generated data-binding mapper. It tests how a root view's tag decides whether a known
 * layout binds, and how tag strings and BR ids map back to layout ids and variable names.
 */
package com.cyteria.bmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DataBinderMapperImplTest extends AppTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void tagsDecideTheBindingOfAKnownLayout() {
        View view = new View(RuntimeEnvironment.getApplication());
        // A view with no tag cannot bind a known layout, so the mapper throws instead of returning
        // null.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_about));
        view.setTag("layout/activity_bind_0");
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, view, R.layout.activity_about));
        assertEquals("The tag for activity_about is invalid. Received: layout/activity_bind_0", wrong.getMessage());
        // A layout id the mapper does not know gives null rather than throwing, even though the
        // view now carries a tag.
        assertNull(mapper.getDataBinder(null, view, R.mipmap.ic_launcher));
    }

    @Test
    public void tagsAndVariableIdsMapBackToNames() {
        assertEquals(R.layout.fragment_work, mapper.getLayoutId("layout/fragment_work_0"));
        // Only the tag ending in _0 is known for this layout; any other tag, or a null tag, gives
        // 0.
        assertEquals(0, mapper.getLayoutId("layout/fragment_work_1"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals("vm", mapper.convertBrIdToString(BR.vm));
        assertEquals("_all", mapper.convertBrIdToString(BR._all));
        // An id with no matching variable gives null.
        assertNull(mapper.convertBrIdToString(2));
    }
}
