/*
 * Plain holder of the bind answer, with one getter and one setter per field. The accessors keep
 * the fields' underscores, so under JavaBeans naming the properties are user_id, access_token and
 * so on, spelled the same as the fields.
 */
package com.cyteria.bmark.bean;

/**
 * The bind answer: who signed in, the tokens and the user's tenant.
 */
public class LoginInfoBean {
    private String user_id;
    private String username;
    private String dept_id;
    /**
     * access_token and refresh_token are stored as given; nothing here reads or checks them.
     */
    private String access_token;
    private String refresh_token;
    private String tenant_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getTenant_id() {
        return tenant_id;
    }

    public void setTenant_id(String tenant_id) {
        this.tenant_id = tenant_id;
    }
}
