/*
 * Groups two nested list-item types, one for a movement and one for a song. Each has an id, a
 * name, a long time value and a select flag for list choice. The outer class has no fields of its
 * own and serves only as a namespace.
 */
package com.ixretro.database.data.main;

/**
 * The dances (movements) and songs a pet camera can play.
 */
public class DeviceMoveMusicBean {

    /**
     * A movement entry. The id identifies it, and the flag marks it as the chosen entry in a list.
     */
    public static class DeviceMovementBean {
        private int id;
        private String name;
        private long time;
        /**
         * Selection defaults to false on a new instance. Nothing here clears other entries, so
         * keeping a single choice is up to whoever calls setSelect.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * Same shape as DeviceMovementBean but a separate type, so movements and songs cannot be mixed
     * in one typed list.
     */
    public static class DeviceMusicBean {
        private int id;
        private String name;
        private long time;
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
