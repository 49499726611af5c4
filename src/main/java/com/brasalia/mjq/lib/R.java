package com.brasalia.mjq.lib;

public final class R {
    public static final class id {
        public static final int btnCancelRecord=2131361917;
        public static final int btnStartPlaying=2131361918;
        public static final int btnStartRecord=2131361915;
        public static final int btnStopRecord=2131361916;
    }
    public static final class drawable {
        public static final int ic_launcher=2130837509;
    }
    public static final class string {
        public static final int app_name=2131099648;
    }
    public static final class layout {
        public static final int lay_test=2130903049;
    }
}
