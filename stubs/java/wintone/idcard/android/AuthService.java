/*
 * Stand-in for the Wintone ID-card OCR SDK (not served by any registry): its licence service. The
 * app holds only its binder type; no licence can be had here, so a bind is always refused.
 */
package wintone.idcard.android;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class AuthService extends Service {
    public class authBinder extends Binder {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
