/*
 * Holds one page of announcements as AnnouncementListActivity parses it from a server reply with
 * fastjson: records carries this page's announcements and total the count across all pages. The
 * list activity appends records to what it already shows and compares its size with total to
 * decide whether more pages remain.
 */
package com.cyteria.bmark.model;

import java.util.List;

/**
 * One page of announcements.
 */
public class AnnouncementVo {
    /**
     * May be null when the reply has no records; the list activity checks for that before
     * appending.
     */
    private List<Announcement> records;
    /**
     * Count over all pages, not the size of records.
     */
    private int total;

    public List<Announcement> getRecords() {
        return records;
    }

    public void setRecords(List<Announcement> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /** One announcement. */
    public static class Announcement {
        private String announcementId;
        private String announcementName;
        private String announcementDetail;
        /**
         * Shown as the announcement's date text in the list and the detail; kept as a string and
         * never parsed.
         */
        private String countDate;

        public String getAnnouncementId() {
            return announcementId;
        }

        public void setAnnouncementId(String announcementId) {
            this.announcementId = announcementId;
        }

        public String getAnnouncementName() {
            return announcementName;
        }

        public void setAnnouncementName(String announcementName) {
            this.announcementName = announcementName;
        }

        public String getAnnouncementDetail() {
            return announcementDetail;
        }

        public void setAnnouncementDetail(String announcementDetail) {
            this.announcementDetail = announcementDetail;
        }

        public String getCountDate() {
            return countDate;
        }

        public void setCountDate(String countDate) {
            this.countDate = countDate;
        }
    }
}
