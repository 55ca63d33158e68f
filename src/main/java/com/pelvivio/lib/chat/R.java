package com.pelvivio.lib.chat;

public final class R {
    private R() {
    }

    public static final class string {

        public static final int chat_server_disconnected_please_click = 2132017335;

        public static final int force_logout_dialog_button = 2132017484;

        public static final int force_logout_dialog_message = 2132017485;

        public static final int force_logout_dialog_title = 2132017486;

        public static final int network_error_offline = 2132018256;

        public static final int ok = 2132018270;

        private string() {
        }
    }

    public static final class style {

        public static final int noAnimation = 2132083846;

        private style() {
        }
    }
}
