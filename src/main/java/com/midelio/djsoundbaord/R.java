package com.midelio.djsoundbaord;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int padding_large=0x7f050002;
        public static final int padding_medium=0x7f050001;
        public static final int padding_small=0x7f050000;
    }
    public static final class drawable {
        public static final int ic_action_search=0x7f020000;
        public static final int ic_launcher=0x7f020001;
    }
    public static final class id {
        public static final int button1=0x7f090000;
        public static final int button10=0x7f090009;
        public static final int button11=0x7f09000a;
        public static final int button12=0x7f09000b;
        public static final int button2=0x7f090001;
        public static final int button3=0x7f090002;
        public static final int button4=0x7f090003;
        public static final int button5=0x7f090004;
        public static final int button6=0x7f090005;
        public static final int button7=0x7f090006;
        public static final int button8=0x7f090007;
        public static final int button9=0x7f090008;
    }
    public static final class layout {
        public static final int activity_sound_selection=0x7f030000;
    }
    public static final class menu {
        public static final int activity_sound_selection=0x7f080000;
    }
    public static final class raw {
        public static final int bling=0x7f040000;
        public static final int bomb=0x7f040001;
        public static final int chaching=0x7f040002;
        public static final int gregstreet=0x7f040003;
        public static final int guncock=0x7f040004;
        public static final int gunshot=0x7f040005;
        public static final int hoodrich=0x7f040006;
        public static final int maybachmusic=0x7f040007;
        public static final int mmtest=0x7f040008;
        public static final int policesiren=0x7f040009;
        public static final int pstest=0x7f04000a;
        public static final int reggaehorn=0x7f04000b;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int title_activity_sound_selection=0x7f060001;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
    }
}
