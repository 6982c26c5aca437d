package com.ixretro.core.widget.datepicker;

/**
 * Data of the date strip.
 */
public class DatePickerModel {

    /**
     * One day of the strip: its date "yyyy-MM-dd", its two-digit day of month and whether it is
     * the chosen one.
     */
    public static class CalendarDayBean {
        private String date;
        private String day;
        private boolean selected;

        public CalendarDayBean(String date, String day, boolean selected) {
            this.date = date;
            this.day = day;
            this.selected = selected;
        }

        public String getDate() {
            return date;
        }

        public String getDay() {
            return day;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
