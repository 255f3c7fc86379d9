/*
 * Stand-in for the Wintone ID-card OCR SDK (not served by any registry): its recognition service.
 * The real SDK reads the card's text from the photo. The stand-in cannot read pixels, so for an
 * existing image file it answers the six fields of a second-generation ID card in the SDK's order
 * and "label:value" form, with empty values ("姓名:,性别:,民族:,出生:,住址:,公民身份号码:"); the
 * user then types the name and ID number in the app's confirmation dialog.
 */
package wintone.idcard.android;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.io.File;

public class RecogService extends Service {
    private static final String[] FIELDS = {"姓名", "性别", "民族", "出生", "住址", "公民身份号码"};

    public class recogBinder extends Binder {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new recogBinder();
    }

    /**
     * The recognised fields of the card photo at imagePath, or null when there is no such file.
     */
    public static String recogResult(String imagePath) {
        if (imagePath == null || !new File(imagePath).isFile()) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        for (String field : FIELDS) {
            result.append(result.length() == 0 ? "" : ",").append(field).append(':');
        }
        return result.toString();
    }
}
