/*
 * Checks that a merchant QR code seen by the scanner leads into the application wizard, and that
 * an unknown code is refused. showQr reaches the camera opened by the scanner, paints a QR code
 * into an NV21 preview frame, and delivers it through Robolectric's preview callback. The scanner
 * then decodes the frame and looks the merchant up on the StubServer started before each test.
 * That either finishes the scanner and starts ApplyFenBaFenActivity, or shows a toast and stays
 * put.
 */
package com.dalvetor.ui.scancode.activity;

import android.hardware.Camera;
import android.os.Looper;
import android.widget.EditText;

import com.dalvetor.R;
import com.dalvetor.TestServer;
import com.dalvetor.ui.product.fenbafen.ApplyFenBaFenActivity;
import com.dalvetor.ui.product.fenbafen.FenBaFenHomeActivity;
import com.dalvetor.ui.widget.squarecamera.FrontSquareCameraActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7's start: a merchant's QR code in the camera's preview opens the application wizard. */
@RunWith(RobolectricTestRunner.class)
public class CaptureTest {

    @Before
    public void setUp() throws Exception {
        // The merchant lookup after decoding needs a running server.
        TestServer.start();
    }

    /** Hands the camera the scanner opened one NV21 preview frame showing a QR code of text. */
    private static void showQr(CaptureActivity capture, String text) throws Exception {
        // The camera is a private field of the FrontSquareCameraActivity superclass, so reflection
        // is used to read it.
        Field field = FrontSquareCameraActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(capture);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // An NV21 frame is a full-size luma plane plus interleaved chroma at half that size, hence
        // the factor 3/2.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // Luma is set to white everywhere. Chroma at 0x80 is neutral, so the frame has no colour.
        Arrays.fill(frame, (byte) 0xff);
        Arrays.fill(frame, size.width * size.height, frame.length, (byte) 0x80);
        // The code is drawn as a square with a side equal to the preview height, at the top-left
        // of the luma plane. Dark modules become luma 0, stored row-major at y*width + x.
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.height, size.height);
        for (int y = 0; y < qr.getHeight(); y++)
            for (int x = 0; x < qr.getWidth(); x++)
                if (qr.get(x, y)) frame[y * size.width + x] = 0;
        shadowOf(camera).invokePreviewCallback(frame);
    }

    @Test
    public void merchantCodeOpensTheWizardWithItsBoundsAndPeriods() throws Exception {
        FenBaFenHomeActivity home = Robolectric.buildActivity(FenBaFenHomeActivity.class).setup().get();
        home.findViewById(R.id.bt_fenbafen_next).performClick();
        CaptureActivity capture = TestServer.follow(home, CaptureActivity.class);
        showQr(capture, "100001");
        // The scanner finishes only after decoding and a successful merchant lookup.
        TestServer.waitFor("the wizard", () -> capture.isFinishing());

        ApplyFenBaFenActivity wizard = TestServer.follow(capture, ApplyFenBaFenActivity.class);
        assertEquals("100001", wizard.getMbId());
        assertEquals("N", wizard.getIsApplied());
        ((EditText) wizard.findViewById(R.id.et_step1_text)).setText("1000");
        shadowOf(Looper.getMainLooper()).idle();
        String texts = TestServer.visibleTexts(wizard.getWindow().getDecorView());
        assertTrue(texts, texts.contains("深圳市南山区乐享数码专营店"));
        assertTrue(texts, texts.contains("*单笔最高¥20000，最低¥500"));
        // 18 periods are listed but marked as not supported by the store.
        assertTrue(texts, texts.contains("3期\n¥") && texts.contains("12期\n¥") && texts.contains("18期(门店不支持)"));
    }

    @Test
    public void unknownMerchantCodeIsRefused() throws Exception {
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        showQr(capture, "999999");
        // The refusal is a toast only: the scanner stays open and no activity is started.
        TestServer.waitFor("the refusal", () -> "商户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(capture.isFinishing());
        assertNull(shadowOf(capture).getNextStartedActivity());
    }
}
