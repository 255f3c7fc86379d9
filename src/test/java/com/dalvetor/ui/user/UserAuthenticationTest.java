/*
 * Walks real-name authentication from the home tab to the scanner against the stub server. open()
 * logs in, taps the home button and rebuilds the authentication screen as a controller. photo()
 * hands a camera screen's result back to that controller. confirmIdentity() takes the ID-card
 * photo and fills the name and ID dialog it opens. The main test checks that both photos and the
 * identity are stored on the server and that CaptureActivity gets the application's extras; the
 * other checks the refusals for a missing photo and a bad ID number.
 */
package com.dalvetor.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dalvetor.R;
import com.dalvetor.TestServer;
import com.dalvetor.stubserver.Store;
import com.dalvetor.stubserver.StubServer;
import com.dalvetor.ui.MainActivity;
import com.dalvetor.ui.dialog.UserAuthResultDialog;
import com.dalvetor.ui.scancode.activity.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J6: real-name authentication, from the home tab's apply button to the scanner. */
@RunWith(RobolectricTestRunner.class)
public class UserAuthenticationTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    /** Logs phone in, taps the home gif and opens the authentication screen the home tab starts. */
    private ActivityController<UserAuthenticationActivity> open(String phone) {
        TestServer.login(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        main.findViewById(R.id.gv).performClick();
        // peek leaves the intent in place, so follow can still take it next.
        TestServer.waitFor("the authentication screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        // follow gives a plain activity; rebuilding from its intent gives a controller that photo
        // can pause, stop and restart.
        return Robolectric.buildActivity(UserAuthenticationActivity.class, TestServer.follow(main, UserAuthenticationActivity.class).getIntent()).setup();
    }

    /** Taps a photo, takes the picture in the camera screen started for it and hands its result back. */
    private void photo(ActivityController<UserAuthenticationActivity> auth, int button, Class<? extends Activity> camera) {
        auth.get().findViewById(button).performClick();
        Intent started = shadowOf(auth.get()).getNextStartedActivity();
        assertEquals(camera.getName(), started.getComponent().getClassName());
        // The screen is stopped while the camera is in front, as happens when one activity covers
        // another.
        auth.pause().stop();
        Activity cam = Robolectric.buildActivity(camera, started).setup().get();
        cam.findViewById(R.id.camera_take).performClick();
        assertTrue(cam.isFinishing());
        // Feeds the camera's result code and intent back, as the system would deliver the result
        // of the started activity.
        shadowOf(auth.get()).receiveResult(started, shadowOf(cam).getResultCode(), shadowOf(cam).getResultIntent());
        // Restarting and resuming lets the screen act on the result as it comes back to the front.
        auth.restart().resume();
    }

    private UserAuthResultDialog confirmIdentity(ActivityController<UserAuthenticationActivity> auth, String name, String id) {
        // The name and ID dialog opens only after the ID-card photo's result has been handled.
        photo(auth, R.id.iv_add_idcard_photo, CameraActivity.class);
        UserAuthResultDialog dialog = (UserAuthResultDialog) auth.get().getSupportFragmentManager()
                .findFragmentByTag(UserAuthenticationActivity.class.getName());
        assertNotNull(dialog);
        ((EditText) dialog.getDialog().findViewById(R.id.et_dialog_idcard_name)).setText(name);
        ((EditText) dialog.getDialog().findViewById(R.id.et_dialog_idcard_id)).setText(id);
        dialog.getDialog().findViewById(R.id.bt_confirm).performClick();
        // Idles the main looper so work posted by the confirm tap runs before the caller checks
        // the dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void photosAndIdentityAreUploadedAndStoredThenTheScannerOpens() {
        ActivityController<UserAuthenticationActivity> auth = open("13800000701");
        UserAuthenticationActivity a = auth.get();
        String applyId = a.getIntent().getStringExtra("apply_id");
        assertNotNull(server.store.applications.get(applyId));

        UserAuthResultDialog dialog = confirmIdentity(auth, "张三", "11010519491231002X");
        // A null dialog means the fragment was dismissed once the name and ID were accepted.
        assertNull(dialog.getDialog());
        assertEquals(android.view.View.VISIBLE, a.llNameId.getVisibility());
        assertEquals("张三", a.tvAuthName.getText().toString());
        a.tvAuthId.setText(""); // typed again, a character at a time at the caret, as a keyboard does
        for (char c : "11010519491231002X".toCharArray()) {
            a.tvAuthId.getText().insert(a.tvAuthId.getSelectionStart(), String.valueOf(c));
        }
        // Typed digit by digit, the number is spaced into groups of 3, 3, 8 and 4: "110 105
        // 19491231 002X".
        assertEquals("110 105 19491231 002X", a.tvAuthId.getText().toString());
        // The face photo goes through the front camera screen.
        photo(auth, R.id.iv_add_head_photo, FrontCameraActivity.class);

        a.cbProtocol.setChecked(true);
        a.btAuth.performClick();
        // Waits because the scanner is started only after the screen's server call returns.
        TestServer.waitFor("the scanner", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent capture = shadowOf(a).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        assertEquals(applyId, capture.getStringExtra("apply_id"));
        assertEquals("N", capture.getStringExtra("is_applied"));
        assertEquals("张三", capture.getStringExtra("apply_auth_name"));

        Store.Application app = server.store.applications.get(applyId);
        // The server stores the identity after the scanner is started, so the store is read only
        // once idCardNo is set.
        TestServer.waitFor("step 2", () -> app.idCardNo != null);
        assertEquals("张三", app.realName);
        assertEquals("11010519491231002X", app.idCardNo);
        // Both photos must be stored as non-empty uploads under the URLs the application records.
        assertTrue(server.store.uploads.get(app.idCardUrl).bytes.length > 0);
        assertTrue(server.store.uploads.get(app.headUrl).bytes.length > 0);
        assertEquals("张三", server.store.userByUid(app.uid).name);
        assertFalse(app.blackBox.isEmpty());

        a.tvProtocolText.performClick();
        // The protocol link opens a page whose url is the server's base URL plus the agreement
        // file's path.
        assertEquals(server.baseUrl() + "fileserver/appfile/sqxy.html", shadowOf(a).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void invalidIdNumberIsRefused() {
        ActivityController<UserAuthenticationActivity> auth = open("13800000702");
        // Tapping authenticate before any photo is refused with a toast asking for the ID card's
        // front side.
        auth.get().btAuth.performClick();
        assertEquals("请添加身份证正面", ShadowToast.getTextOfLatestToast());
        // The number has a wrong check digit, so the dialog stays open and the screen's name stays
        // empty.
        UserAuthResultDialog dialog = confirmIdentity(auth, "张三", "110105194912310021");
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("", auth.get().tvAuthName.getText().toString());
    }
}
