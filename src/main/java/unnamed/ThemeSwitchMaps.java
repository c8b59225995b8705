/*
 * The static initializer fills three int tables, one per appearance enum, each sized by
 * values().length so every ordinal has a slot. Each listed constant gets a 1-based case number,
 * and any other constant stays 0.
 */
package unnamed;

import com.torlelio.nextui.appearance.Contrast;
import com.torlelio.nextui.appearance.ThemeMode;
import com.torlelio.nextui.appearance.ThemeShape;

// Lookup tables that map enum ordinals to switch case indices.
public abstract class ThemeSwitchMaps {
   /**
    * SYSTEM gives 1, LIGHT 2 and DARK 3, at whatever ordinals those constants have; for example,
    * if DARK had ordinal 0, index 0 would hold 3.
    */
   public static final int[] $SwitchMap$unnamed$ThemeModeSetting;
   /**
    * STANDARD gives 1 and HIGH gives 2.
    */
   public static final int[] $SwitchMap$unnamed$ContrastSetting;
   /**
    * COMPACT gives 1, COMFORTABLE 2 and EXPRESSIVE 3.
    */
   public static final int[] $SwitchMap$unnamed$ShapeSetting;

   static {
      int[] settingModes = new int[ThemeMode.values().length];
      try {
         settingModes[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         settingModes[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         settingModes[2] = 3;
      } catch (NoSuchFieldError e) {}
      int[] modes = new int[ThemeMode.values().length];
      try {
         // Each store has its own try, so a NoSuchFieldError for one constant leaves just that
         // slot at 0 while the others are still filled.
         modes[ThemeMode.SYSTEM.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         modes[ThemeMode.LIGHT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         modes[ThemeMode.DARK.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$ThemeModeSetting = modes;
      int[] settingContrasts = new int[Contrast.values().length];
      try {
         settingContrasts[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         settingContrasts[1] = 2;
      } catch (NoSuchFieldError e) {}
      int[] contrasts = new int[Contrast.values().length];
      try {
         contrasts[Contrast.STANDARD.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         contrasts[Contrast.HIGH.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$ContrastSetting = contrasts;
      int[] settingShapes = new int[ThemeShape.values().length];
      try {
         settingShapes[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         settingShapes[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         settingShapes[2] = 3;
      } catch (NoSuchFieldError e) {}
      int[] shapes = new int[ThemeShape.values().length];
      try {
         shapes[ThemeShape.COMPACT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         shapes[ThemeShape.COMFORTABLE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         shapes[ThemeShape.EXPRESSIVE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$ShapeSetting = shapes;
   }
}
