/*
 * Stand-in for the Wintone ID-card OCR SDK (not served by any registry): its licence service. The
 * real one checks the devcode; the stand-in needs no licence, so binding it just gives its binder.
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
        return new authBinder();
    }
}
