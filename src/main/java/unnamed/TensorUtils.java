/*
 * Provides two helpers. parseClickConfig turns a JSON object into a click-protection settings
 * object; it catches any exception, records it with a shared reporter and then returns a default
 * object. packInputTensors fills a model input buffer from a reference image and a candidate image
 * that store four bytes per pixel. It either hands the work to a native packer or writes seven
 * floats per pixel itself.
 */
package unnamed;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public abstract class TensorUtils {
    public static ads_mobile_sdk.v03 parseClickConfig(JsonObject configData) {
        ads_mobile_sdk.v03 result = null;
        try {
            String clickString = ads_mobile_sdk.bn1.a(configData, "click_string", "");
            String reportUrl = ads_mobile_sdk.bn1.a(configData, "report_url", "");
            boolean nonMaliciousReportingEnabled = ads_mobile_sdk.bn1.a(configData, "non_malicious_reporting_enabled", false);
            boolean protectionEnabled = ads_mobile_sdk.bn1.a(configData, "protection_enabled", false);
            com.google.gson.JsonArray allowedHeaders = ads_mobile_sdk.bn1.e(configData, "allowed_headers");
            ArrayList arrayList = new ArrayList();
            // A missing allowed_headers array leaves the header list empty, and any element whose
            // string value is null is skipped.
            if (allowedHeaders != null) {
                int i = 0;
                for (Object obj : allowedHeaders) {
                    int i2 = i + 1;
                    // The counter is checked only against int overflow; it plays no other part in
                    // the loop.
                    if (i < 0) {
                        ArrayUtils.throwIndexOverflow();
                        throw null;
                    }
                    String header = ads_mobile_sdk.bn1.stringValue((JsonElement) obj);
                    if (header != null) {
                        arrayList.add(header);
                    }
                    i = i2;
                }
            }
            result = new ads_mobile_sdk.v03(clickString, reportUrl, nonMaliciousReportingEnabled, protectionEnabled, arrayList);
        } catch (Exception e2) {
            // On failure the exception is passed to the shared reporter. Its message, or its class
            // name when there is no message, is also appended to the reporter's s list.
            ads_mobile_sdk.th3 reporter = ads_mobile_sdk.ji3.a();
            reporter.a(e2);
            ArrayList arrayList2 = reporter.e().s;
            String message = e2.getMessage();
            if (message == null) {
                message = e2.getClass().getName();
            }
            arrayList2.add(message);
        }
        // A failed parse yields a v03 built with its no-argument constructor.
        return result == null ? new ads_mobile_sdk.v03() : result;
    }

    public static void packInputTensors(InputPackingTask inputPackingTask, TaskDispatcher taskDispatcher, boolean useNative) {
        ByteBuffer referenceImage = inputPackingTask.referenceImage;
        ByteBuffer candidateImage = inputPackingTask.candidateImage;
        ByteBuffer modelInput = inputPackingTask.modelInput;
        int pixelCount = inputPackingTask.pixelCount;
        float normalizedAlpha = inputPackingTask.normalizedAlpha;
        // The native path must report success; a false return is turned into a failure carrying
        // the given message.
        if (useNative) {
            if (!taskDispatcher.packInput(referenceImage, candidateImage, modelInput, pixelCount, normalizedAlpha)) {
                CryptoComponentFactory.throwIllegalStateMessage("Native model input packing rejected its tensor buffers");
                return;
            }
            return;
        }
        ((Buffer) referenceImage).rewind();
        ((Buffer) candidateImage).rewind();
        // Both images were rewound, so reading starts at their first byte. modelInput is not
        // rewound, so the floats are written from its current position.
        for (int i = 0; i < pixelCount; i++) {
            // Each byte is read unsigned and scaled by about 1/255: 0 becomes 0.0, 128 becomes
            // about 0.502, and 255 becomes about 1.0.
            float uByte3 = ((float) (referenceImage.get() & 255)) * 0.003921569f;
            modelInput.putFloat(uByte3);
            float uByte32 = ((float) (referenceImage.get() & 255)) * 0.003921569f;
            modelInput.putFloat(uByte32);
            float uByte33 = ((float) (referenceImage.get() & 255)) * 0.003921569f;
            modelInput.putFloat(uByte33);
            // The fourth byte of each pixel is read only to move past it; its value is not
            // written.
            Integer.valueOf(referenceImage.get() & 255);
            float uByte34 = ((float) (candidateImage.get() & 255)) * 0.003921569f;
            modelInput.putFloat(uByte34);
            float uByte35 = ((float) (candidateImage.get() & 255)) * 0.003921569f;
            modelInput.putFloat(uByte35);
            float uByte36 = ((float) (candidateImage.get() & 255)) * 0.003921569f;
            modelInput.putFloat(uByte36);
            Integer.valueOf(candidateImage.get() & 255);
            // Each pixel writes seven floats: three from each image, then the alpha value. So
            // modelInput needs pixelCount*28 bytes (2800 for 100 pixels), and each image needs
            // pixelCount*4 bytes.
            modelInput.putFloat(normalizedAlpha);
        }
    }
}
