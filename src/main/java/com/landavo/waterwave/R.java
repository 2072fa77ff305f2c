package com.landavo.waterwave;

public final class R {

    private R() {}

    public static final class attr {
        private attr() {}

        public static final int animatorEnable = 2130968652;
        public static final int behideColor = 2130968729;
        public static final int borderColor = 2130968748;
        public static final int borderWidthSize = 2130968752;
        public static final int frontColor = 2130969224;
        public static final int max = 2130969574;
        public static final int progress = 2130969819;
        public static final int shapePadding = 2130969910;
        public static final int shapeType = 2130969911;
        public static final int strong = 2130970016;
        public static final int textColor = 2130970132;
        public static final int textHidden = 2130970137;
    }

    public static final class id {
        private id() {}

        public static final int circle = 2131362523;
        public static final int diamond = 2131362636;
        public static final int glass = 2131363113;
        public static final int heart = 2131363138;
        public static final int rectangle = 2131364207;
        public static final int square = 2131364348;
        public static final int star = 2131364433;
        public static final int triangle = 2131364548;
        public static final int water_drop = 2131364599;
    }

    public static final class styleable {
        private styleable() {}

        public static final int CircularWaterWaveView_animatorEnable = 0;
        public static final int CircularWaterWaveView_behideColor = 1;
        public static final int CircularWaterWaveView_borderColor = 2;
        public static final int CircularWaterWaveView_borderWidthSize = 3;
        public static final int CircularWaterWaveView_frontColor = 4;
        public static final int CircularWaterWaveView_max = 5;
        public static final int CircularWaterWaveView_progress = 6;
        public static final int CircularWaterWaveView_shapePadding = 7;
        public static final int CircularWaterWaveView_shapeType = 8;
        public static final int CircularWaterWaveView_strong = 9;
        public static final int CircularWaterWaveView_textColor = 10;
        public static final int CircularWaterWaveView_textHidden = 11;
        public static final int[] CircularWaterWaveView = {
                2130968652, 2130968729, 2130968748, 2130968752, 2130969224, 2130969574,
                2130969819, 2130969910, 2130969911, 2130970016, 2130970132, 2130970137
        };
    }
}
