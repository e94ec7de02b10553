package com.elvitor.ficoid;

public final class R {
    public static final class anim {
        public static final int animation_move=0x7f040000;
        public static final int animation_rotate=0x7f040001;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int button_custom=0x7f020000;
        public static final int ficos=0x7f020001;
        public static final int ficos2=0x7f020002;
        public static final int ficos3=0x7f020003;
        public static final int ficos34=0x7f020004;
        public static final int ficos35=0x7f020005;
        public static final int ficos36=0x7f020006;
        public static final int ficos37=0x7f020007;
        public static final int ficos38=0x7f020008;
        public static final int ficos39=0x7f020009;
        public static final int ficos391=0x7f02000a;
        public static final int ficos392=0x7f02000b;
        public static final int ficos393=0x7f02000c;
        public static final int ficos394=0x7f02000d;
        public static final int ficos395=0x7f02000e;
        public static final int ficos396=0x7f02000f;
        public static final int ficos397=0x7f020010;
        public static final int ficos398=0x7f020011;
        public static final int ic_launcher=0x7f020012;
        public static final int icon_launcher2=0x7f020013;
    }
    public static final class id {
        public static final int action_settings=0x7f0a0004;
        public static final int fico=0x7f0a0000;
        public static final int help=0x7f0a0001;
        public static final int score=0x7f0a0003;
        public static final int start=0x7f0a0002;
    }
    public static final class layout {
        public static final int activity_game=0x7f030000;
        public static final int activity_help=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int fragment_main=0x7f030003;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class raw {
        public static final int game_over=0x7f050000;
        public static final int helptextt=0x7f050001;
        public static final int ouch=0x7f050002;
        public static final int ouch2=0x7f050003;
        public static final int ouch3=0x7f050004;
        public static final int ouch4=0x7f050005;
        public static final int ouch5=0x7f050006;
        public static final int ouch6=0x7f050007;
        public static final int ouch7=0x7f050008;
        public static final int ouch8=0x7f050009;
        public static final int ouch9=0x7f05000a;
        public static final int youch3=0x7f05000b;
        public static final int youch4=0x7f05000c;
        public static final int youch5=0x7f05000d;
    }
    public static final class string {
        public static final int aaaa=0x7f070003;
        public static final int action_settings=0x7f070002;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
