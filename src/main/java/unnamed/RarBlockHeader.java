/*
 * Parses the type-specific part of an archive block header whose common fields are already in a
 * RarHeader, and returns a RarBlockHeader, or null after reporting a parse error. Type 2 walks the
 * extra area record by record, type 5 fills the encryption fields, and type 6 only checks that its
 * first integer is well formed. All variable-length integers hold seven data bits per byte, low
 * bits first, with the high bit meaning another byte follows, and they run to at most 10 bytes.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.util.Arrays;

public final class RarBlockHeader extends RarHeader {
   /**
    * The encryption fields are filled only when headerType is 5; for other types they keep their
    * default values.
    */
   public long encryptionVersion;
   public boolean hasPasswordCheck;
   public int kdfLg2Count;
   public byte[] salt;
   public byte[] passwordCheck;

   public RarBlockHeader(RarHeader base) {
      super(base);
   }

   /**
    * Any Throwable raised during parsing is rethrown unchanged through sneakyThrow, without
    * wrapping.
    */
   public static RarBlockHeader parse(RarHeader base, byte[] data) {
      try {
         RarBlockHeader header = new RarBlockHeader(base);
         int type = base.headerType;
         if (type == 2) {
            VarIntReader reader = new VarIntReader(header.fieldsOffset, data);
            if ((reader.readVarInt() & 2L) != 0L) {
               reader.readVarInt();
            }

            long extraSize = header.extraAreaSize;
            // A zero extraAreaSize means there is no extra area, so the header comes back with
            // only what the base already holds.
            if (extraSize != 0L) {
               int end = header.headerEnd;
               // Walk the extra area records: size, type, then type-specific fields.
               int offset = end - (int) extraSize;

               // The extra area is the last extraAreaSize bytes before headerEnd, and each pass
               // needs at least two bytes left, one for the size and one for the type. Example:
               // headerEnd 40 and extraAreaSize 12 start the walk at offset 28.
               records:
               while (end - offset >= 2) {
                  long recordSize = 0L;
                  int sizeShift = 0;
                  while (sizeShift < 10) {
                     if (offset >= data.length) {
                        ParseErrors.report("Truncated variable-length integer");
                        return null;
                     }

                     int cursor = offset + 1;
                     byte sizeByte = data[offset];
                     // Example: the bytes 0x85 0x01 give 5 on the first pass and add 1 << 7 on the
                     // second, so recordSize becomes 133.
                     recordSize |= (long) (sizeByte & 0x7f) << sizeShift * 7;
                     if ((sizeByte & 0x80) == 0) {
                        // The size counts the bytes after the size field and must be positive and
                        // fit before end; a zero size, or one that runs past the extra area, ends
                        // the walk and returns the header.
                        if (recordSize > 0L && recordSize <= end - cursor) {
                           // offset now points at the next record
                           offset = (int) (cursor + recordSize);
                           long recordType = 0L;
                           int typeShift = 0;
                           while (typeShift < 10) {
                              if (cursor >= data.length) {
                                 ParseErrors.report("Truncated variable-length integer");
                                 return null;
                              }

                              int next = cursor + 1;
                              byte typeByte = data[cursor];
                              recordType |= (long) (typeByte & 0x7f) << typeShift * 7;
                              if ((typeByte & 0x80) == 0) {
                                 // A type field that runs past the record's end stops the walk and
                                 // returns the header.
                                 if (next > offset) {
                                    return header;
                                 }

                                 // Looks for the element of Errors.enumValues(2) whose code equals
                                 // recordType, where element 1 has code 1, element 2 has code 2
                                 // and any other element has code 0; kind is 0 when no element
                                 // matches.
                                 int[] kinds = Errors.enumValues(2);
                                 int length = kinds.length;
                                 int kindIndex = 0;
                                 int kind;
                                 while (true) {
                                    if (kindIndex >= length) {
                                       kind = 0;
                                       break;
                                    }

                                    kind = kinds[kindIndex];
                                    int code = 0;
                                    switch (kind) {
                                    case 1:
                                       code = 1;
                                       break;
                                    case 2:
                                       code = 2;
                                    }

                                    if (code == recordType) {
                                       break;
                                    }

                                    ++kindIndex;
                                 }

                                 // Only a record matching element 2 that has bytes after its type
                                 // field is decoded; every other record is skipped, since offset
                                 // already points at the next one.
                                 if (kind == 1 || kind != 2 || next >= offset) {
                                    continue records;
                                 }

                                 long flags = 0L;
                                 int flagShift = 0;
                                 while (flagShift < 10) {
                                    if (next >= data.length) {
                                       ParseErrors.report("Truncated variable-length integer");
                                       return null;
                                    }

                                    int fieldPos = next + 1;
                                    byte flagByte = data[next];
                                    flags |= (long) (flagByte & 0x7f) << flagShift * 7;
                                    if ((flagByte & 0x80) == 0) {
                                       // Flag bit 1 marks a name field, which is a length integer
                                       // followed by that many bytes, and it is read only while
                                       // fieldPos is still inside the record.
                                       if ((flags & 1L) != 0L && fieldPos < offset) {
                                          long nameLength = 0L;
                                          int nameShift = 0;
                                          while (true) {
                                             if (nameShift >= 10) {
                                                ParseErrors.report("Variable-length integer exceeds 10 bytes");
                                                return null;
                                             }

                                             if (fieldPos >= data.length) {
                                                ParseErrors.report("Truncated variable-length integer");
                                                return null;
                                             }

                                             int nameStart = fieldPos + 1;
                                             byte lengthByte = data[fieldPos];
                                             nameLength |= (long) (lengthByte & 0x7f) << nameShift * 7;
                                             if ((lengthByte & 0x80) == 0) {
                                                // A length from 1 to 65535 that fits in the record
                                                // moves fieldPos past the name; any other length
                                                // leaves fieldPos just after the length integer.
                                                if (nameLength > 0L && nameLength < 65536L && nameStart + nameLength <= offset) {
                                                   int nameSize = (int) nameLength;
                                                   if (data[nameStart] != 0) {
                                                      new String(data, nameStart, nameSize, StandardCharsets.UTF_8);
                                                   }

                                                   fieldPos = nameStart + nameSize;
                                                   break;
                                                }

                                                fieldPos = nameStart;
                                                break;
                                             }

                                             ++nameShift;
                                             fieldPos = nameStart;
                                          }
                                       }

                                       // Flag bit 2 marks a time field. With bits 4 and 8 both set
                                       // it is 8 bytes of nanoseconds, with 4 alone it is 4 bytes
                                       // of seconds, and with 4 clear it is 8 bytes of 100 ns
                                       // ticks. Each read happens only if it ends at or before
                                       // offset.
                                       if ((flags & 2L) != 0L) {
                                          long unixTime = flags & 4L;
                                          if (unixTime != 0L && (flags & 8L) != 0L) {
                                             if (fieldPos + 8 <= offset) {
                                                long nanos = LittleEndianReader.readInt64(fieldPos, data);
                                                // floorDiv and floorMod keep the nanosecond part
                                                // within 0 to 999999999 for times before 1970, so -1
                                                // becomes second -1 plus 999999999 ns.
                                                FileTime.from(Instant.ofEpochSecond(Math.floorDiv(nanos, 1000000000L), Math.floorMod(nanos, 1000000000L)));
                                             }
                                          } else if (unixTime != 0L) {
                                             if (fieldPos + 4 <= offset) {
                                                FileTime.from(Instant.ofEpochSecond(LittleEndianReader.readInt32(fieldPos, data)));
                                             }
                                          } else if (fieldPos + 8 <= offset) {
                                             // Windows FILETIME: 100 ns ticks since 1601-01-01
                                             long ticks = LittleEndianReader.readInt64(fieldPos, data);
                                             // Example: 116444736000000000 ticks divide to
                                             // 11644473600 seconds, which the offset turns into 0,
                                             // the Unix epoch.
                                             FileTime.from(Instant.ofEpochSecond(Math.floorDiv(ticks, 10000000L) - 11644473600L, Math.floorMod(ticks, 10000000L) * 100L));
                                          }
                                       }

                                       continue records;
                                    }

                                    ++flagShift;
                                    next = fieldPos;
                                 }

                                 ParseErrors.report("Variable-length integer exceeds 10 bytes");
                                 return null;
                              }

                              ++typeShift;
                              cursor = next;
                           }

                           ParseErrors.report("Variable-length integer exceeds 10 bytes");
                           return null;
                        }

                        return header;
                     }

                     ++sizeShift;
                     offset = cursor;
                  }

                  ParseErrors.report("Variable-length integer exceeds 10 bytes");
                  return null;
               }
            }
         } else if (type == 5) {
            VarIntReader reader = new VarIntReader(header.fieldsOffset, data);
            // Only encryption version 0 is accepted; any other value throws
            // ArchiveFormatException, which the outer catch rethrows unchanged.
            if ((header.encryptionVersion = reader.readVarInt()) != 0L) {
               throw new ArchiveFormatException("Unsupported RAR5 encryption version " + header.encryptionVersion);
            }

            // Bit 1 of the flags integer says that a password check value follows the salt.
            header.hasPasswordCheck = (reader.readVarInt() & 1L) != 0L;
            int position = reader.position;
            if (position >= data.length) {
               ParseErrors.report("Truncated RAR5 CRYPT header");
               return null;
            }

            int saltStart = position + 1;
            // The byte after the flags is read as unsigned and capped at 24; a larger value
            // reports an error and returns null.
            if ((header.kdfLg2Count = data[position] & 255) > 24) {
               ParseErrors.report("RAR5 KDF Lg2Count exceeds 24");
               return null;
            }

            // The salt is the 16 bytes after the count byte. Example: with position 10, the count
            // byte sits at 10, the salt spans 11 to 26, the check value 27 to 34 and its checksum
            // 35 to 38.
            int saltEnd = position + 17;
            if (saltEnd > data.length) {
               ParseErrors.report("Truncated RAR5 CRYPT header");
               return null;
            }

            header.salt = Arrays.copyOfRange(data, saltStart, saltEnd);
            if (header.hasPasswordCheck) {
               // 8-byte check value followed by a 4-byte checksum
               int checkEnd = position + 25;
               int checksumEnd = position + 29;
               // A header too short to hold the check value and checksum is still returned, with
               // the check marked absent instead of failing.
               if (checksumEnd > data.length) {
                  header.hasPasswordCheck = false;
                  return header;
               }

               byte[] check = Arrays.copyOfRange(data, saltEnd, checkEnd);
               // The check value is kept only when Rar5PasswordCheck.verify accepts it against the
               // 4 trailing bytes; otherwise hasPasswordCheck is cleared and passwordCheck stays
               // null.
               if (Rar5PasswordCheck.verify(check, Arrays.copyOfRange(data, checkEnd, checksumEnd))) {
                  header.passwordCheck = check;
                  return header;
               }

               header.hasPasswordCheck = false;
               return header;
            }
         } else {
            int shift = 0;
            if (type == 6) {
               // Type 6 only steps over one variable-length integer at fieldsOffset, checking that
               // it ends inside data within 10 bytes; its value is never assembled.
               int position = header.fieldsOffset;
               while (shift < 10) {
                  if (position >= data.length) {
                     ParseErrors.report("Truncated variable-length integer");
                     return null;
                  }

                  int next = position + 1;
                  if ((data[position] & 128) == 0) {
                     return header;
                  }

                  ++shift;
                  position = next;
               }

               ParseErrors.report("Variable-length integer exceeds 10 bytes");
               return null;
            }
         }

         // Reached by types other than 2, 5 and 6, by type 5 without a password check, and by type
         // 2 once fewer than two bytes of extra area remain.
         return header;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so at run time the original Throwable is thrown as it is; the
      // declared RuntimeException return only lets callers write throw sneakyThrow(...), and the
      // method never returns normally.
      throw (T) thrown;
   }
}
