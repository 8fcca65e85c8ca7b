package com.welvoria.git.x5webview;

public final class R {
    private R() {
    }

    public static final class color {
        public static int colorPbCenter;
        public static int colorPbEnd;
        public static int colorPbStart;

        private color() {
        }

        static {
            color.colorPbCenter = 2131099791;
            color.colorPbEnd = 2131099792;
            color.colorPbStart = 2131099793;
        }
    }

    public static final class drawable {
        public static int web_progress_bar_states;

        private drawable() {
        }

        static {
            drawable.web_progress_bar_states = 2131233922;
        }
    }

    public static final class id {
        public static int indicator;

        private id() {
        }

        static {
            id.indicator = 2131297142;
        }
    }

    public static final class layout {
        public static int web_progress_layout;

        private layout() {
        }

        static {
            layout.web_progress_layout = 2131493748;
        }
    }
}
