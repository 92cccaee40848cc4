package androidx.coordinatorlayout;

public final class R {
    private R() {}

    public static final class attr {
        public static int coordinatorLayoutStyle = 2130968904;
        public static int keylines = 2130969236;
        public static int layout_anchor = 2130969248;
        public static int layout_anchorGravity = 2130969249;
        public static int layout_behavior = 2130969250;
        public static int layout_dodgeInsetEdges = 2130969295;
        public static int layout_insetEdge = 2130969304;
        public static int layout_keyline = 2130969305;
        public static int statusBarBackground = 2130969683;

        private attr() {}
    }

    public static final class id {
        public static int bottom = 2131361900;
        public static int end = 2131361981;
        public static int left = 2131362114;
        public static int none = 2131362195;
        public static int right = 2131362252;
        public static int start = 2131362317;
        public static int top = 2131362365;

        private id() {}
    }

    public static final class style {
        public static int Widget_Support_CoordinatorLayout = 2132018374;

        private style() {}
    }

    public static final class styleable {
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        public static int CoordinatorLayout_keylines = 0;
        public static int CoordinatorLayout_statusBarBackground = 1;
        public static int[] CoordinatorLayout = {2130969236, 2130969683};
        public static int[] CoordinatorLayout_Layout = {16842931, 2130969248, 2130969249, 2130969250, 2130969295, 2130969304, 2130969305};

        private styleable() {}
    }
}
