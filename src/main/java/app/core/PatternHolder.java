package app.core;

/** Sets the encryption block pattern on a sample's CryptoInfo (API 24 and later). */
public final class PatternHolder {
    public static void setPattern(CryptoPatternHolder holder, int encryptedBlocks, int clearBlocks) {
        holder.pattern.set(encryptedBlocks, clearBlocks);
        holder.cryptoInfo.setPattern(holder.pattern);
    }
}
