// Stand-in for the OneSignal push service: it keeps the settings it is given; nothing is sent.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    private static Builder settings;

    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        private OSInFocusDisplayOption inFocusDisplaying = OSInFocusDisplayOption.InAppAlert;
        private boolean unsubscribeWhenNotificationsAreDisabled;

        public Builder inFocusDisplaying(OSInFocusDisplayOption inFocusDisplaying) {
            this.inFocusDisplaying = inFocusDisplaying;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(
                boolean unsubscribeWhenNotificationsAreDisabled) {
            this.unsubscribeWhenNotificationsAreDisabled = unsubscribeWhenNotificationsAreDisabled;
            return this;
        }

        public void init() {
            // Only keeps these settings, whereas OneSignal's init also registers the device for
            // push.
            settings = this;
        }
    }
}
