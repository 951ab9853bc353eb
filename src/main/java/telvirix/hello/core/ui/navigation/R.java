package telvirix.hello.core.ui.navigation;

public final class R {

    public static final class anim {
        public static int activity_empty_exit=2130771980;
        public static int activity_slide_in_from_bottom=2130771981;
        public static int activity_slide_in_from_left=2130771982;
        public static int activity_slide_in_from_right=2130771983;
        public static int activity_slide_out_to_bottom=2130771984;
        public static int activity_slide_out_to_left=2130771985;
        public static int activity_slide_out_to_right=2130771986;
        private anim() {
        }
    }

    public static final class animator {
        public static int bottom_sheet_close_enter=2130837504;
        public static int bottom_sheet_close_exit=2130837505;
        public static int bottom_sheet_open_enter=2130837506;
        public static int bottom_sheet_open_exit=2130837507;
        public static int fade_close_enter=2130837511;
        public static int fade_close_exit=2130837512;
        public static int fade_open_enter=2130837513;
        public static int fade_open_exit=2130837514;
        public static int onboarding_enter=2130837546;
        public static int onboarding_exit=2130837547;
        public static int onboarding_pop_enter=2130837548;
        public static int onboarding_pop_exit=2130837549;
        public static int slide_close_enter=2130837551;
        public static int slide_close_exit=2130837552;
        public static int slide_down=2130837553;
        public static int slide_open_enter=2130837554;
        public static int slide_open_exit=2130837555;
        public static int slide_up_enter=2130837556;
        private animator() {
        }
    }

    public static final class color {
        public static int overlay=2131100464;
        private color() {
        }
    }

    public static final class id {
        public static int dimBackgroundView=2131362138;
        public static int fragmentContainerView=2131362304;
        public static int navContainer=2131362523;
        private id() {
        }
    }

    public static final class layout {
        public static int fragment_nav_host=2131558505;
        public static int fragment_persistent_bottom_sheet_nav_host=2131558512;
        public static int layout_fragment_navigation_container=2131558632;
        private layout() {
        }
    }

    private R() {
    }
}
