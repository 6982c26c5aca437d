package com.ixretro.abegal.setting.ui.model;

/**
 * value is typed Object, so readers must test its runtime type before casting. A wrong cast throws
 * ClassCastException.
 */
public class PropertyInfoBean {

    private int msgid;
    private String proName;
    private Object value;

    public int getMsgid() {
        return msgid;
    }

    public String getProName() {
        return proName;
    }

    public Object getValue() {
        return value;
    }

    public void setMsgid(int msgid) {
        this.msgid = msgid;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * Four float channels, each 0 when never set. No range is checked on them here.
     */
    public static class RgbaBean {
        private float R;
        private float G;
        private float B;
        private float A;

        public float getA() {
            return A;
        }

        public float getB() {
            return B;
        }

        public float getG() {
            return G;
        }

        public float getR() {
            return R;
        }

        public void setA(float a) {
            A = a;
        }

        public void setB(float b) {
            B = b;
        }

        public void setG(float g) {
            G = g;
        }

        public void setR(float r) {
            R = r;
        }
    }
}
