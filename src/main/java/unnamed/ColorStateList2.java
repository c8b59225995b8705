/*
 * Parses an XML selector resource into parallel arrays of state specs and TaggedWrapper values
 * that hold ScaleSpec targets, then answers lookups against a view's state set. inflate takes the
 * resource id at TypedArray index 2 and requires its type to be "xml". It skips to the root start
 * tag and, when that root is a selector, lets parseItems append one entry per item child.
 * getColorForState picks the value for a given state set, and computeMaxDimension folds all
 * ScaleSpecs into one pixel size.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.torlelio.superapp.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public class ColorStateList2 {
  public TaggedWrapper[] values;
  public int size;
  public int[][] stateSpecs;
  public TaggedWrapper defaultValue;

  public static ColorStateList2 inflate(Context context, TypedArray typedArray) {
    // An id of 0 means the attribute is unset, so null is returned before any parsing.
    int resourceId = typedArray.getResourceId(2, 0);
    if (resourceId == 0
        || !context.getResources().getResourceTypeName(resourceId).equals("xml")) {
      return null;
    }
    try {
      XmlResourceParser xml = context.getResources().getXml(resourceId);
      ColorStateList2 colorStateList;
      try {
        colorStateList = new ColorStateList2();
        // Both arrays start with room for ten entries; parseItems grows them in steps of ten, and
        // size counts the filled prefix.
        colorStateList.stateSpecs = new int[10][];
        colorStateList.values = new TaggedWrapper[10];
        AttributeSet asAttributeSet = Xml.asAttributeSet(xml);
        int next;
        while (true) {
          next = xml.next();
          // In XmlPullParser terms 2 is START_TAG and 1 is END_DOCUMENT, so the loop stops at the
          // root tag or at the end of an empty document, which then throws.
          if (next == 2 || next == 1) {
            break;
          }
        }
        if (next != 2) {
          throw new XmlPullParserException("No start tag found");
        }
        // A root other than selector yields a list with size 0 rather than null.
        if (xml.getName().equals("selector")) {
          colorStateList.parseItems(context, xml, asAttributeSet, context.getTheme());
        }
      } catch (Throwable th) {
        if (xml != null) {
          try {
            xml.close();
          } catch (Throwable th2) {
            th.addSuppressed(th2);
          }
        }
        throw th;
      }
      xml.close();
      return colorStateList;
    } catch (XmlPullParserException | IOException | Resources.NotFoundException e) {
      return null;
    }
  }

  public final void parseItems(
      Context context, XmlResourceParser xmlResourceParser, AttributeSet attributeSet,
      Resources.Theme theme)
      throws IOException, XmlPullParserException {
    // Items must sit exactly one level under the selector: deeper start tags are skipped, and an
    // end tag shallower than that level (the selector's own) ends the loop.
    int depth = xmlResourceParser.getDepth() + 1;
    while (true) {
      int next = xmlResourceParser.next();
      if (next == 1) {
        return;
      }
      int depth2 = xmlResourceParser.getDepth();
      if (depth2 < depth && next == 3) {
        return;
      }
      if (next == 2 && depth2 <= depth && xmlResourceParser.getName().equals("item")) {
        Resources resources = context.getResources();
        int[] iArr = R.styleable.StateListSizeChange;
        TypedArray obtainStyledAttributes =
            theme == null
                ? resources.obtainAttributes(attributeSet, iArr)
                : theme.obtainStyledAttributes(attributeSet, iArr, 0, 0);
        TypedValue peekValue = obtainStyledAttributes.peekValue(0);
        ScaleSpec scaleSpec = null;
        if (peekValue != null) {
          int i = peekValue.type;
          // TypedValue type 5 is a dimension, converted to whole pixels and tagged mode 2; type 6
          // is a fraction of base 1, tagged mode 1; any other type leaves scaleSpec null.
          if (i == 5) {
            scaleSpec =
                new ScaleSpec(
                    TypedValue.complexToDimensionPixelSize(
                        peekValue.data, obtainStyledAttributes.getResources().getDisplayMetrics()),
                    2);
          } else if (i == 6) {
            scaleSpec = new ScaleSpec(peekValue.getFraction(1.0f, 1.0f), 1);
          }
        }
        obtainStyledAttributes.recycle();
        int attributeCount = attributeSet.getAttributeCount();
        int[] iArr2 = new int[attributeCount];
        int i2 = 0;
        // Every attribute except widthChange becomes a state id, negated when its boolean value is
        // false, so state_pressed="false" stores the negative id and matches only when the view is
        // not pressed.
        for (int i3 = 0; i3 < attributeCount; i3++) {
          int attributeNameResource = attributeSet.getAttributeNameResource(i3);
          if (attributeNameResource != R.attr.widthChange) {
            int i4 = i2 + 1;
            if (!attributeSet.getAttributeBooleanValue(i3, false)) {
              attributeNameResource = -attributeNameResource;
            }
            iArr2[i2] = attributeNameResource;
            i2 = i4;
          }
        }
        int[] trimStateSet = StateSet.trimStateSet(iArr2, i2);
        TaggedWrapper taggedWrapper = new TaggedWrapper((byte) 29, false);
        taggedWrapper.target = scaleSpec;
        int i5 = this.size;
        // The first item always becomes the default, and any later item with an empty state spec
        // replaces it.
        if (i5 == 0 || trimStateSet.length == 0) {
          this.defaultValue = taggedWrapper;
        }
        int[][] iArr3 = this.stateSpecs;
        // Once the arrays are full, capacity grows by ten and both arrays are copied, e.g. from 10
        // to 20 when the eleventh item arrives.
        if (i5 >= iArr3.length) {
          int i6 = i5 + 10;
          int[][] iArr4 = new int[i6][];
          System.arraycopy(iArr3, 0, iArr4, 0, i5);
          this.stateSpecs = iArr4;
          TaggedWrapper[] taggedWrapperArr = new TaggedWrapper[i6];
          System.arraycopy(this.values, 0, taggedWrapperArr, 0, i5);
          this.values = taggedWrapperArr;
        }
        int[][] iArr5 = this.stateSpecs;
        int i7 = this.size;
        iArr5[i7] = trimStateSet;
        this.values[i7] = taggedWrapper;
        this.size = i7 + 1;
      }
    }
  }

  /**
   * Returns the value of the first spec matching the given states; failing that, the first spec
   * matching StateSet.WILD_CARD; failing both, defaultValue.
   */
  public final TaggedWrapper getColorForState(int[] iArr) {
    int[][] iArr2 = this.stateSpecs;
    int i = -1;
    int i3 = 0;
    while (true) {
      if (i3 >= this.size) {
        i3 = -1;
        break;
      }
      if (StateSet.stateSetMatches(iArr2[i3], iArr)) {
        break;
      }
      i3++;
    }
    if (i3 < 0) {
      int[] iArr3 = StateSet.WILD_CARD;
      int[][] iArr4 = this.stateSpecs;
      for (int i4 = 0; i4 < this.size; i4++) {
        if (StateSet.stateSetMatches(iArr4[i4], iArr3)) {
          i = i4;
          break;
        }
      }
      i3 = i;
    }
    if (i3 < 0) {
      return this.defaultValue;
    }
    return this.values[i3];
  }

  /**
   * Starts from -i and keeps the largest ScaleSpec result, using mode 2 as absolute pixels and
   * mode 1 as a fraction of i, truncated to int at each step. With i=100 and specs of 40px and
   * 0.5, the result goes max(-100,40)=40, then max(40,50.0)=50; with no specs it stays -100.
   */
  public final int computeMaxDimension(int i) {
    int largest = -i;
    for (int index = 0; index < this.size; index++) {
      ScaleSpec scaleSpec = (ScaleSpec) this.values[index].target;
      if (scaleSpec == null) {
        continue;
      }
      int mode = scaleSpec.mode;
      float value = scaleSpec.value;
      float max;
      if (mode == 2) {
        max = Math.max(largest, value);
      } else if (mode == 1) {
        max = Math.max(largest, i * value);
      } else {
        continue;
      }
      largest = (int) max;
    }
    return largest;
  }
}
