package com.torlelio.superapp.app.install

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.torlelio.superapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The install-the-phone-app page (from a TV's menu) shows the QR code of the app's store page, and its button closes it. */
@RunWith(RobolectricTestRunner::class)
class InstallMobileAppQrTest {
    @Test
    fun theQrCodeHoldsTheStorePage() {
        val page = Robolectric.buildActivity(InstallMobileAppQrActivity::class.java).setup().get()
        val qr = page.findViewById<ImageView>(R.id.qr_code)
        // Drawn off the main thread (SuspendingTask kind 11).
        val end = System.currentTimeMillis() + 20_000
        while (qr.drawable !is BitmapDrawable && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val bitmap = (qr.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        assertEquals("https://play.google.com/store/apps/details?id=" + page.packageName, text)

        page.findViewById<View>(R.id.close_button).performClick()
        assertTrue(page.isFinishing)
    }
}
