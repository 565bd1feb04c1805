package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

/**
 * Base class for a ChaCha20 stream cipher - generates key stream blocks
 * and XORs them with the input
 */
public abstract class ChaCha20Cipher
{
   // Key as 32-bit words
   public int state[];
   public final int counter;

   /**
    * Only 32-byte keys are accepted. The key is kept as eight 32-bit words.
    */
   public ChaCha20Cipher(int init_counter, byte[] key)
      throws InvalidKeyException
   {
      if (key.length != 32) {
         throw new InvalidKeyException(
            "The key length in bytes must be 32.");
      }
      this.state = ChaCha20Util.toWords(key);
      this.counter = init_counter;
   }

   /**
    * Generates a ChaCha20 key stream block based on
    * the nonce and counter mode
    *
    * @param counter the counter mode value
    *
    * @param nonce the nonce value combined with the
    *        counter mode value, used to calculate
    *        the key stream block
    *
    * @return returns a ChaCha20 keystream block of
    *        64 bytes (16 * 32-bit int)
    */

   public final ByteBuffer keystreamBlock(int counter, byte[] nonce)
   {
      // Add all the 32 bit words together, using arithmetic
      // addition with wrap-around
      int []nonce_words = ChaCha20Util.toWords(nonce);
      // permute builds the 16-word input state from the nonce words and this block's counter. The
      // word layout is left to the subclass.
      int []working_state = permute(nonce_words, counter);
      // The copy taken before the rounds is added back word by word below. Java int addition wraps
      // modulo 2^32.
      int []initial_state = working_state.clone();
      ChaCha20Util.permuteInPlace(working_state);
      for (int i = 0; i < 16; ++i) {
        working_state[i] += initial_state[i];
      }
      // Serialise result little endian
      ByteBuffer block_buffer =
         ByteBuffer.allocate(4 * 16)
                      .order(ByteOrder.LITTLE_ENDIAN);
      // The 16 words become 64 bytes, lowest byte of each word first. The buffer's position stays
      // at 0, so callers read it from the start.
      block_buffer.asIntBuffer().put(working_state, 0, 16);
      return block_buffer;
   }

   /**
    * XORs the input with the key stream generated from
    * the nonce and writes the result to the output
    *
    * @param nonce the nonce value
    * @param output the buffer receiving the result
    * @param input the cipher text or plain text
    */
   public final void crypt(byte[] nonce, final ByteBuffer output, final ByteBuffer input)
      throws GeneralSecurityException
   {

      if (nonce.length != nonceLength()) {
         throw new GeneralSecurityException(
            "The nonce length (in bytes) must be " + nonceLength());
      }

      int no_blocks, final_block_size;
      int i;
      final int bremaining = input.remaining();

      // no_blocks is always one more than the count of whole 64-byte blocks. For example, 130
      // bytes give 3 blocks with a 2-byte last block, and 128 bytes give 3 blocks with a 0-byte
      // last block.
      no_blocks = bremaining / 64;
      // Ceiling round up and handle padding
      no_blocks = no_blocks + 1;
      final_block_size = bremaining % 64;

      // Generate crypo blocks and XOR plaintext blocks
      for(i = 0; i < no_blocks; i++) {
         // Block i uses counter + i, so each 64-byte block gets its own counter value.
         ByteBuffer keystream_buffer =
            this.keystreamBlock(this.counter + i, nonce);
         if (i == no_blocks - 1) {
            // Perform XOR operation with last block of
            // either the 64 or > byte length of the
            // plaintext
            ByteArrays.xorInto(
               output, input, keystream_buffer,
               final_block_size);
         } else {
            ByteArrays.xorInto(
               output, input, keystream_buffer, 64);
         }
      }
   }

   public abstract int[] permute(int[] initial_matrix, int initial_counter);

   public abstract int nonceLength();
}
