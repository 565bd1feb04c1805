package app.core;

import java.security.InvalidKeyException;

// Builds the 16-word ChaCha20 input block (constants + key state + block counter + 96-bit nonce as 3 ints)
public final class ChaCha20StateBuilder extends ChaCha20Cipher {
  public ChaCha20StateBuilder(int rounds, byte[] key) throws InvalidKeyException {
    super(rounds, key);
  }

  @Override
  public final int nonceLength() {
    return 12;
  }

  @Override
  public final int[] permute(int[] nonce, int blockCount) {
    int n = nonce.length;
    // Only 3 ints (12 bytes, as nonceLength) pass; 2 ints reports "64-bit".
    if (n != 3) {
      throw new IllegalArgumentException(
          String.format("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", n * 32));
    }
    // The counter sits at 12, so the constants must be exactly 4 words for the 8 key words to end
    // at 11.
    int[] state = new int[16];
    // ChaCha constants
    int[] constants = ChaCha20Constants.CONSTANT_WORDS;
    System.arraycopy(constants, 0, state, 0, constants.length);
    // 256-bit key block
    System.arraycopy(this.state, 0, state, constants.length, 8);
    // block counter
    state[12] = blockCount;
    // 96-bit nonce
    System.arraycopy(nonce, 0, state, 13, 3);
    return state;
  }
}
