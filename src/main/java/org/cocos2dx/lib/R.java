package org.cocos2dx.lib;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int done = 2131623977;
        public static final int go = 2131623985;
        public static final int next = 2131624136;
        public static final int search = 2131624139;
        public static final int send = 2131624141;

        private string() {
        }
    }
}
