/*
 * Reads bits most-significant first from a byte array, tracking a byte offset plus a bit offset
 * from 0 to 7 within that byte. Every method that moves the position ends with checkInvariants.
 * That check allows the position to sit at the limit only on a byte boundary.
 */
package app.core;

public final class BitBuffer {
   public byte[] data;
   public int byteOffset;
   public int bitOffset;
   public int limit;

   public BitBuffer() {
      this.data = ReaderDefaults.EMPTY_DATA;
   }

   public boolean readBit() {
      // 128 >> bitOffset selects one bit, so offset 0 is the top bit of the byte.
      boolean returnValue = (this.data[this.byteOffset] & 128 >> this.bitOffset) != 0;
      this.advanceBit();
      return returnValue;
   }

   public int readBits(int numBits) {
      if (numBits == 0) {
         return 0;
      } else {
         int returnValue = 0;
         // Example: with bitOffset 3 and numBits 7 the offset becomes 10. The loop takes byte 0
         // shifted left by 2, which puts its low 5 bits at positions 2 to 6, and sets bitOffset to
         // 2. The top 2 bits of byte 1 then fill positions 0 and 1, and the mask keeps 7 bits.
         this.bitOffset += numBits;

         while(this.bitOffset > 8) {
            this.bitOffset -= 8;
            returnValue = returnValue | (this.data[this.byteOffset++] & 255) << this.bitOffset;
         }

         returnValue |= (this.data[this.byteOffset] & 255) >> 8 - this.bitOffset;
         // This is a mask of the low numBits bits. The unsigned shift form still works for numBits
         // of 32.
         int bitmask = -1 >>> 32 - numBits;
         returnValue &= bitmask;
         // Ending exactly on a byte boundary moves to the next byte, which keeps bitOffset below
         // 8.
         if (this.bitOffset == 8) {
            this.bitOffset = 0;
            ++this.byteOffset;
         }

         this.checkInvariants();
         return returnValue;
      }
   }

   public void writeBits(byte[] buffer, int targetOffset) {
      // Copies targetOffset bits from the current position into buffer. Whole bytes come first,
      // each built from the rest of one source byte and the head of the next.
      int bytesWrittenCount = targetOffset >> 3;

      for(int i = 0; i < bytesWrittenCount; ++i) {
         buffer[i] = (byte)(this.data[this.byteOffset++] << this.bitOffset);
         buffer[i] = (byte)((this.data[this.byteOffset] & 255) >> 8 - this.bitOffset | buffer[i]);
      }

      int bitsLeftInByteCount = targetOffset & 7;
      if (bitsLeftInByteCount != 0) {
         // Keep only the low bits of the last byte before the remaining bits are merged in.
         byte partial = (byte)(buffer[bytesWrittenCount] & 255 >> bitsLeftInByteCount);
         buffer[bytesWrittenCount] = partial;
         int b = this.bitOffset;
         int bitIndex = this.bitOffset + bitsLeftInByteCount;
         // When the needed bits cross a source byte, the tail of the current byte is merged first,
         // and b goes negative so the new bitOffset counts from the next byte. For example, 7 bits
         // taken from bitOffset 4 leave bitOffset at 3.
         if (bitIndex > 8) {
            partial = (byte)(partial | (this.data[this.byteOffset++] & 255) << b);
            buffer[bytesWrittenCount] = partial;
            b -= 8;
         }

         this.bitOffset = b + bitsLeftInByteCount;
         int remainingBitsInByte = 8 - this.bitOffset;
         buffer[bytesWrittenCount] = (byte)((byte)((this.data[this.byteOffset] & 255) >> remainingBitsInByte << 8 - bitsLeftInByteCount) | partial);
         if (this.bitOffset == 8) {
            this.bitOffset = 0;
            ++this.byteOffset;
         }

         this.checkInvariants();
      }
   }

   public BitBuffer(int limit, byte[] data) {
      this.data = data;
      this.limit = limit;
   }

   public void checkInvariants() {
      boolean valid = true;
      boolean inBounds;
      // The position is valid when 0 <= byteOffset < limit, or when byteOffset equals limit with
      // bitOffset 0, which is exactly the end.
      if (this.byteOffset >= 0 && (this.byteOffset < this.limit || this.byteOffset == this.limit && this.bitOffset == 0)) {
         inBounds = valid;
      } else {
         inBounds = false;
      }

      Preconditions.checkState(inBounds);
   }

   public void setPosition(int bitPosition) {
      // Example: bit position 21 becomes byte 2, bit 5.
      this.byteOffset = bitPosition / 8;
      this.bitOffset = bitPosition - this.byteOffset * 8;
      this.checkInvariants();
   }


   public void advanceBit() {
      if (++this.bitOffset == 8) {
         this.bitOffset = 0;
         ++this.byteOffset;
      }

      this.checkInvariants();
   }

   public void skipBits(int numBits) {
      this.byteOffset += numBits / 8;
      // The remainder bits carry into the byte offset once they pass 7. For example, bitOffset 6
      // plus 13 bits adds one byte and then 5 bits, giving 11, so the position ends 2 bytes on at
      // bit 3.
      this.bitOffset += numBits - numBits / 8 * 8;
      if (this.bitOffset > 7) {
         ++this.byteOffset;
         this.bitOffset -= 8;
      }

      this.checkInvariants();
   }
}
