package androidx.coordinatorlayout;

public final class R {
    public static final class attr {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {
    }

    public static final class id {
    }

    public static final class integer {
    }

    public static final class layout {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class styleable {
        public static final int[] CoordinatorLayout = new int[]{2130969268, 2130969746};
        public static final int[] CoordinatorLayout_Layout = new int[]{16842931, 2130969287, 2130969288, 2130969289, 2130969338, 2130969348, 2130969349};
    }
}
