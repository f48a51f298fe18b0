package androidx.recyclerview;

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
      public static final int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969285, 2130969639, 2130969717, 2130969728};
   }
}
