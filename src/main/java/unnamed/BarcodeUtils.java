/*
 * Holds static lookup tables that map integer bit flags to barcode format and value-type
 * constants, and turns a settings format mask into scanner options by collecting every mapped
 * scanner format whose flag bit is set. It also picks one of two module names from an availability
 * check that runs once and is cached in an atomic reference. It wraps a load event in a log-event
 * builder before logging it. The static initializer fills the tables before any method can run.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BarcodeUtils {
   /**
    * Keyed by single-bit flags (1, 2, 4, and so on up to 4096), plus -1 for the unknown format;
    * SparseArray keeps its keys sorted for binary search.
    */
   public static final SparseArray formatsByFlag = new SparseArray<>();
   /**
    * Keyed by the consecutive value codes 0 through 12.
    */
   public static final SparseArray typesByCode = new SparseArray<>();
   /**
    * Null until the first isModuleAvailable call, then holds the cached Boolean result.
    */
   public static final AtomicReference moduleAvailable = new AtomicReference<>();
   /**
    * Uses the same bit flags as formatsByFlag without the -1 entry, so a mask can be tested
    * against each key with a bitwise AND.
    */
   public static final HashMap scannerFormatsByFlag;

   static {
      formatsByFlag.put(-1, BarcodeFormatCode.FORMAT_UNKNOWN);
      formatsByFlag.put(1, BarcodeFormatCode.FORMAT_CODE_128);
      formatsByFlag.put(2, BarcodeFormatCode.FORMAT_CODE_39);
      formatsByFlag.put(4, BarcodeFormatCode.FORMAT_CODE_93);
      formatsByFlag.put(8, BarcodeFormatCode.FORMAT_CODABAR);
      formatsByFlag.put(16, BarcodeFormatCode.FORMAT_DATA_MATRIX);
      formatsByFlag.put(32, BarcodeFormatCode.FORMAT_EAN_13);
      formatsByFlag.put(64, BarcodeFormatCode.FORMAT_EAN_8);
      formatsByFlag.put(128, BarcodeFormatCode.FORMAT_ITF);
      formatsByFlag.put(256, BarcodeFormatCode.FORMAT_QR_CODE);
      formatsByFlag.put(512, BarcodeFormatCode.FORMAT_UPC_A);
      formatsByFlag.put(1024, BarcodeFormatCode.FORMAT_UPC_E);
      formatsByFlag.put(2048, BarcodeFormatCode.FORMAT_PDF417);
      formatsByFlag.put(4096, BarcodeFormatCode.FORMAT_AZTEC);
      typesByCode.put(0, BarcodeValueType.TYPE_UNKNOWN);
      typesByCode.put(1, BarcodeValueType.TYPE_CONTACT_INFO);
      typesByCode.put(2, BarcodeValueType.TYPE_EMAIL);
      typesByCode.put(3, BarcodeValueType.TYPE_ISBN);
      typesByCode.put(4, BarcodeValueType.TYPE_PHONE);
      typesByCode.put(5, BarcodeValueType.TYPE_PRODUCT);
      typesByCode.put(6, BarcodeValueType.TYPE_SMS);
      typesByCode.put(7, BarcodeValueType.TYPE_TEXT);
      typesByCode.put(8, BarcodeValueType.TYPE_URL);
      typesByCode.put(9, BarcodeValueType.TYPE_WIFI);
      typesByCode.put(10, BarcodeValueType.TYPE_GEO);
      typesByCode.put(11, BarcodeValueType.TYPE_CALENDAR_EVENT);
      typesByCode.put(12, BarcodeValueType.TYPE_DRIVER_LICENSE);
      scannerFormatsByFlag = new HashMap<>();
      scannerFormatsByFlag.put(1, ScannerFormat.CODE_128);
      scannerFormatsByFlag.put(2, ScannerFormat.CODE_39);
      scannerFormatsByFlag.put(4, ScannerFormat.CODE_93);
      scannerFormatsByFlag.put(8, ScannerFormat.CODABAR);
      scannerFormatsByFlag.put(16, ScannerFormat.DATA_MATRIX);
      scannerFormatsByFlag.put(32, ScannerFormat.EAN_13);
      scannerFormatsByFlag.put(64, ScannerFormat.EAN_8);
      scannerFormatsByFlag.put(128, ScannerFormat.ITF);
      scannerFormatsByFlag.put(256, ScannerFormat.QR_CODE);
      scannerFormatsByFlag.put(512, ScannerFormat.UPC_A);
      scannerFormatsByFlag.put(1024, ScannerFormat.UPC_E);
      scannerFormatsByFlag.put(2048, ScannerFormat.PDF417);
      scannerFormatsByFlag.put(4096, ScannerFormat.AZTEC);
   }

   public static ScannerOptions buildOptions(ScanSettings settings) {
      int formats = settings.formats;
      ListBuilder builder = new ListBuilder((byte) 3);
      HashMap scannerFormats = BarcodeUtils.scannerFormatsByFlag;
      // The labeled block lets the bulk-copy path skip the per-element loop once the builder is
      // filled.
      fill: {
         // A format mask of 0 selects every supported format.
         if (formats == 0) {
            Iterable iterable = (Collection) scannerFormats.values();
            if (iterable instanceof Collection) {
               Collection collection = (Collection) iterable;
               int size = builder.size;
               builder.ensureCapacity(collection.size() + size);
               // When the values collection can copy itself straight into the builder's backing
               // array, the returned count becomes the new size and the element loop is skipped;
               // the capacity reserved just above makes the array large enough.
               if (collection instanceof CopyableCollection) {
                  CopyableCollection copyable = (CopyableCollection) collection;
                  Object[] contents = (Object[]) builder.contents;
                  builder.size = copyable.copyInto(builder.size, contents);
                  break fill;
               }
            }
            for (Object value : iterable) {
               builder.add(value);
            }
         } else {
            // An entry is kept when its flag bit overlaps the mask; for example mask 257 (256 | 1)
            // selects QR_CODE and CODE_128. The order follows HashMap iteration, not flag order.
            for (Map.Entry entry : (Set<Map.Entry>) scannerFormats.entrySet()) {
               if ((((Integer) entry.getKey()).intValue() & formats) != 0) {
                  builder.add((ScannerFormat) entry.getValue());
               }
            }
         }
      }
      ScannerOptionsBuilder optionsBuilder = new ScannerOptionsBuilder((byte) 28, false);
      optionsBuilder.formats = builder.build();
      return new ScannerOptions(optionsBuilder);
   }

   public static String getModuleName() {
      // The name depends on the cached availability result, so the check runs at most once after
      // it succeeds.
      if (!isModuleAvailable()) {
         return "play-services-mlkit-barcode-scanning";
      }
      return "barcode-scanning";
   }

   public static void logOnDeviceLoad(EventLogger logger, BarcodeLoadEvent event) {
      LogEventBuilder eventBuilder = new LogEventBuilder();
      eventBuilder.loadEvent = event;
      logger.log(eventBuilder, EventName.ON_DEVICE_BARCODE_LOAD);
   }

   /**
    * Two threads that both see null may both run the check; the reference keeps whichever value is
    * set last.
    */
   public static boolean isModuleAvailable() {
      AtomicReference available = moduleAvailable;
      if (available.get() != null) {
         return (Boolean) available.get();
      } else {
         boolean z = ModuleChecks.isAvailable(MlContextHolder.getInstance().getApplicationContext());
         available.set(z);
         return z;
      }
   }
}
