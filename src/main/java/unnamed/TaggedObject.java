/*
 * Represents an ASN.1 tagged value: a tag class, a tag number and an inner object. explicitTag
 * decides whether the value is constructed, and mode decides how the content is written. encode,
 * isEmpty and encodedLength each switch on mode: 0 uses the inner primitive as is, 1 its explicit
 * form with a coded writer, and any other value its implicit form with a plain writer.
 * encodedLength must stay in step with encode, since the constructed forms write a length derived
 * from it.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class TaggedObject extends Asn1Primitive implements TaggedObjectParser {
   public final int explicitTag;
   public final int tagClass;
   public final int tagNumber;
   public final Asn1Object obj;
   /**
    * Not final: the mode-taking constructors set it after construction, and the four-argument one
    * leaves it 0.
    */
   public byte mode;

   public TaggedObject(boolean isConstructed, int phraseDescription, Asn1Object expectedDerVector, byte mode) {
      // Maps the flag to explicitTag 1 or 2 and uses tag class 128, the context-specific class.
      this(isConstructed ? 1 : 2, 128, phraseDescription, expectedDerVector);
      this.mode = mode;
   }

   public TaggedObject(int explicitTag, int tagClass, int tagNumber, Asn1Object obj) {
      if (obj == null) {
         NullFailures.fail("'obj' cannot be null");
         throw null;
      } else if (tagClass != 0 && (tagClass & 192) == tagClass) {
         this.explicitTag = explicitTag;
         this.tagClass = tagClass;
         this.tagNumber = tagNumber;
         this.obj = obj;
      } else {
         ArgumentFailures.fail(MiscUtils.withNumber(tagClass, "invalid tag class: "));
         throw null;
      }
   }

   public TaggedObject(int explicitTag, int tagClass, int tagNumber, Asn1Object obj, byte mode) {
      this(explicitTag, tagClass, tagNumber, obj);
      this.mode = mode;
   }

   @Override
   public final int hashCode() {
      // Multiplication binds before XOR. Example: tag number 3, class 128, constructed gives 3 ^
      // 1013632 ^ 15 ^ the inner hash.
      return this.tagNumber ^ this.tagClass * 7919 ^ (this.isConstructed() ? 15 : 240) ^ this.obj.toPrimitive().hashCode();
   }

   @Override
   public final boolean primitiveEquals(Asn1Primitive other) {
      if (other instanceof TaggedObject) {
         TaggedObject that = (TaggedObject) other;
         // && binds tighter than ||, so differing explicitTag values still pass when both sides
         // agree on constructedness, as 1 and 3 do.
         if (this.tagNumber != that.tagNumber || this.tagClass != that.tagClass || this.explicitTag != that.explicitTag && this.isConstructed() != that.isConstructed()) {
            return false;
         } else {
            Asn1Primitive primitive = this.obj.toPrimitive();
            Asn1Primitive otherPrimitive = that.obj.toPrimitive();
            // The same inner instance ends the check early; otherwise primitive values are
            // compared by their full encoding and constructed ones through the inner primitive.
            if (primitive == otherPrimitive) {
               return true;
            } else if (!this.isConstructed()) {
               try {
                  // A failure to encode counts as not equal.
                  return Arrays.equals(this.getEncoded(), that.getEncoded());
               } catch (IOException e) {
                  return false;
               }
            } else {
               return primitive.primitiveEquals(otherPrimitive);
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final Asn1Primitive getLoadedObject() {
      return this;
   }

   @Override
   public final void encode(MultiRoleAdapter out, boolean withTag) throws IOException {
      switch (this.mode) {
         case 0: {
            Asn1Primitive primitive = this.obj.toPrimitive();
            boolean constructed = this.isConstructed();
            if (withTag) {
               // The constructed bit, 32, is also set when the inner primitive reports itself
               // empty.
               if (constructed || primitive.isEmpty()) {
                  out.writeTag(this.tagClass | 32, this.tagNumber);
               } else {
                  out.writeTag(this.tagClass, this.tagNumber);
               }
            }

            if (constructed) {
               // indefinite length: 0x80 marker, contents, then two end-of-contents bytes
               out.writeRawByte(128);
               primitive.encode(out, true);
               out.writeRawByte(0);
               out.writeRawByte(0);
            } else {
               primitive.encode(out, false);
            }
            break;
         }
         case 1: {
            Asn1Primitive primitive = this.obj.toPrimitive().toExplicit();
            boolean constructed = this.isConstructed();
            if (withTag) {
               if (constructed || primitive.isEmpty()) {
                  out.writeTag(this.tagClass | 32, this.tagNumber);
               } else {
                  out.writeTag(this.tagClass, this.tagNumber);
               }
            }

            if (constructed) {
               // The inner length, tag included, is written as a varint ahead of the content.
               out.writeRawVarint32(primitive.encodedLength(true));
            }

            primitive.encode(out.createCodedWriter(), constructed);
            break;
         }
         default: {
            Asn1Primitive primitive = this.obj.toPrimitive().toImplicit();
            boolean constructed = this.isConstructed();
            if (withTag) {
               if (constructed || primitive.isEmpty()) {
                  out.writeTag(this.tagClass | 32, this.tagNumber);
               } else {
                  out.writeTag(this.tagClass, this.tagNumber);
               }
            }

            if (constructed) {
               out.writeRawVarint32(primitive.encodedLength(true));
            }

            primitive.encode(out.createWriter(), constructed);
         }
      }
   }

   @Override
   public final boolean isEmpty() {
      switch (this.mode) {
         case 0:
            return this.isConstructed() || this.obj.toPrimitive().isEmpty();
         case 1:
            return this.isConstructed() || this.obj.toPrimitive().toExplicit().isEmpty();
         default:
            return this.isConstructed() || this.obj.toPrimitive().toImplicit().isEmpty();
      }
   }

   @Override
   public final int encodedLength(boolean withTag) {
      int length;
      switch (this.mode) {
         case 0: {
            Asn1Primitive primitive = this.obj.toPrimitive();
            boolean constructed = this.isConstructed();
            int contentLength = primitive.encodedLength(constructed);
            length = contentLength;
            if (constructed) {
               // The 3 covers the 128 marker byte and the two closing zero bytes that encode
               // writes: content of 10 gives 13 before the tag.
               length = contentLength + 3;
            }
            break;
         }
         case 1: {
            Asn1Primitive primitive = this.obj.toPrimitive().toExplicit();
            boolean constructed = this.isConstructed();
            int contentLength = primitive.encodedLength(constructed);
            length = contentLength;
            if (constructed) {
               // Adds the bytes of the length prefix that encode writes in the constructed case.
               length = contentLength + MultiRoleAdapter.computeUInt32Size(contentLength);
            }
            break;
         }
         default: {
            Asn1Primitive primitive = this.obj.toPrimitive().toImplicit();
            boolean constructed = this.isConstructed();
            int contentLength = primitive.encodedLength(constructed);
            length = contentLength;
            if (constructed) {
               length = contentLength + MultiRoleAdapter.computeUInt32Size(contentLength);
            }
         }
      }

      // Tag bytes are sized from the tag number alone.
      return length + (withTag ? MultiRoleAdapter.computeSizeBase128(this.tagNumber) : 0);
   }

   @Override
   public Asn1Primitive toExplicit() {
      // An object already in mode 1 is returned unchanged; any other mode gets a copy in mode 1.
      return this.mode == 1 ? this : new TaggedObject(this.explicitTag, this.tagClass, this.tagNumber, this.obj, (byte)1);
   }

   @Override
   public Asn1Primitive toImplicit() {
      // Only mode 0 is copied into mode 2; objects in mode 1 or 2 are returned as they are.
      return this.mode != 1 && this.mode != 2 ? new TaggedObject(this.explicitTag, this.tagClass, this.tagNumber, this.obj, (byte)2) : this;
   }

   @Override
   public final String toString() {
      return AsnTags.tagText(this.tagClass, this.tagNumber) + this.obj;
   }

   public final boolean isConstructed() {
      boolean constructed = true;
      // explicitTag 1 or 3 means constructed; 2 and every other value mean primitive.
      if (this.explicitTag != 1 && this.explicitTag != 3) {
         constructed = false;
      }

      return constructed;
   }
}
