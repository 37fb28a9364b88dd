package com.gartevik.ashadow;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int layout_noSolid = 0x7f040328;
        public static final int layout_roundRadius = 0x7f04032a;
        public static final int layout_roundRadiusLB = 0x7f04032b;
        public static final int layout_roundRadiusLT = 0x7f04032c;
        public static final int layout_roundRadiusRB = 0x7f04032d;
        public static final int layout_roundRadiusRT = 0x7f04032e;
        public static final int layout_shadowColor = 0x7f040331;
        public static final int layout_shadowRadius = 0x7f040332;
        public static final int layout_shadowX = 0x7f040333;
        public static final int layout_shadowY = 0x7f040334;
        public static final int layout_solidColor = 0x7f040335;
        public static final int layout_spaceShadow = 0x7f040336;

        private attr() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f120036;

        private string() {
        }
    }

    public static final class styleable {
        public static final int ShadowLayout_Layout_layout_noSolid = 0;
        public static final int ShadowLayout_Layout_layout_roundRadius = 1;
        public static final int ShadowLayout_Layout_layout_roundRadiusLB = 2;
        public static final int ShadowLayout_Layout_layout_roundRadiusLT = 3;
        public static final int ShadowLayout_Layout_layout_roundRadiusRB = 4;
        public static final int ShadowLayout_Layout_layout_roundRadiusRT = 5;
        public static final int ShadowLayout_Layout_layout_shadowColor = 6;
        public static final int ShadowLayout_Layout_layout_shadowRadius = 7;
        public static final int ShadowLayout_Layout_layout_shadowX = 8;
        public static final int ShadowLayout_Layout_layout_shadowY = 9;
        public static final int ShadowLayout_Layout_layout_solidColor = 10;
        public static final int ShadowLayout_Layout_layout_spaceShadow = 11;
        public static final int ShadowLinearLayout_Layout_layout_noSolid = 0;
        public static final int ShadowLinearLayout_Layout_layout_roundRadius = 1;
        public static final int ShadowLinearLayout_Layout_layout_roundRadiusLB = 2;
        public static final int ShadowLinearLayout_Layout_layout_roundRadiusLT = 3;
        public static final int ShadowLinearLayout_Layout_layout_roundRadiusRB = 4;
        public static final int ShadowLinearLayout_Layout_layout_roundRadiusRT = 5;
        public static final int ShadowLinearLayout_Layout_layout_shadowColor = 6;
        public static final int ShadowLinearLayout_Layout_layout_shadowRadius = 7;
        public static final int ShadowLinearLayout_Layout_layout_shadowX = 8;
        public static final int ShadowLinearLayout_Layout_layout_shadowY = 9;
        public static final int ShadowLinearLayout_Layout_layout_solidColor = 10;
        public static final int ShadowRelativeLayout_Layout_layout_noSolid = 0;
        public static final int ShadowRelativeLayout_Layout_layout_roundRadius = 1;
        public static final int ShadowRelativeLayout_Layout_layout_roundRadiusLB = 2;
        public static final int ShadowRelativeLayout_Layout_layout_roundRadiusLT = 3;
        public static final int ShadowRelativeLayout_Layout_layout_roundRadiusRB = 4;
        public static final int ShadowRelativeLayout_Layout_layout_roundRadiusRT = 5;
        public static final int ShadowRelativeLayout_Layout_layout_shadowColor = 6;
        public static final int ShadowRelativeLayout_Layout_layout_shadowRadius = 7;
        public static final int ShadowRelativeLayout_Layout_layout_shadowX = 8;
        public static final int ShadowRelativeLayout_Layout_layout_shadowY = 9;
        public static final int ShadowRelativeLayout_Layout_layout_solidColor = 10;

        public static final int[] ShadowLayout_Layout = {
                0x7f040328, 0x7f04032a, 0x7f04032b, 0x7f04032c,
                0x7f04032d, 0x7f04032e, 0x7f040331, 0x7f040332,
                0x7f040333, 0x7f040334, 0x7f040335, 0x7f040336
        };

        public static final int[] ShadowLinearLayout_Layout = {
                0x7f040328, 0x7f04032a, 0x7f04032b, 0x7f04032c,
                0x7f04032d, 0x7f04032e, 0x7f040331, 0x7f040332,
                0x7f040333, 0x7f040334, 0x7f040335
        };

        public static final int[] ShadowRelativeLayout_Layout = {
                0x7f040328, 0x7f04032a, 0x7f04032b, 0x7f04032c,
                0x7f04032d, 0x7f04032e, 0x7f040331, 0x7f040332,
                0x7f040333, 0x7f040334, 0x7f040335
        };

        private styleable() {
        }
    }

}
