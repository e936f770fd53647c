package android.support.transition;

public final class R
{
    public static final class id
    {
        public static final int action_container = 2131296272;
        public static final int action_divider = 2131296274;
        public static final int action_image = 2131296276;
        public static final int action_text = 2131296291;
        public static final int actions = 2131296293;
        public static final int async = 2131296328;
        public static final int blocking = 2131296352;
        public static final int chronometer = 2131296380;
        public static final int forever = 2131296558;
        public static final int ghost_view = 2131296565;
        public static final int icon = 2131296579;
        public static final int icon_group = 2131296581;
        public static final int info = 2131296595;
        public static final int italic = 2131296602;
        public static final int line1 = 2131296660;
        public static final int line3 = 2131296661;
        public static final int normal = 2131296766;
        public static final int notification_background = 2131296779;
        public static final int notification_main_column = 2131296780;
        public static final int notification_main_column_container = 2131296781;
        public static final int parent_matrix = 2131296794;
        public static final int right_icon = 2131296854;
        public static final int right_side = 2131296855;
        public static final int save_image_matrix = 2131296858;
        public static final int save_non_transition_alpha;
        public static final int save_scale_type = 2131296860;
        public static final int tag_transition_group = 2131296952;
        public static final int text = 2131296963;
        public static final int text2 = 2131296964;
        public static final int time = 2131296974;
        public static final int title = 2131296976;
        public static final int transition_current_scene;
        public static final int transition_layout_save;
        public static final int transition_position = 2131297000;
        public static final int transition_scene_layoutid_cache = 2131297001;
        public static final int transition_transform = 2131297002;

        static {
            save_non_transition_alpha = 2131296859;
            transition_current_scene = 2131296998;
            transition_layout_save = 2131296999;
        }
    }
}
