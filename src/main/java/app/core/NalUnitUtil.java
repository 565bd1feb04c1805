package app.core;

import java.util.Locale;

/**
 * H.264 NAL unit helpers for AvcConfig: the start code written before each parameter set, the
 * sequence parameter set (SPS) reader and the codec string built from it.
 */
public final class NalUnitUtil {

    /** The four-byte start code that precedes each NAL unit. */
    public static final byte[] START_CODE = {0, 0, 0, 1};

    /** aspect_ratio_idc value that says the sample aspect ratio follows as two 16-bit numbers. */
    public static final int EXTENDED_SAR = 0xFF;

    /** Sample aspect ratios for aspect_ratio_idc 0 to 16. */
    public static final float[] ASPECT_RATIO_IDC_VALUES = {
        1f, 1f, 12f / 11f, 10f / 11f, 16f / 11f, 40f / 33f, 24f / 11f, 20f / 11f, 32f / 11f,
        80f / 33f, 18f / 11f, 15f / 11f, 64f / 33f, 160f / 99f, 4f / 3f, 3f / 2f, 2f
    };

    private NalUnitUtil() {
    }

    /**
     * Reads the SPS NAL unit in data[offset, limit), offset pointing at the payload just past the
     * one-byte NAL header. The result holds the profile, constraint flags and level
     * (left, top, right), the parameter set id (bottom), the cropped frame size (x, y) and the
     * pixel aspect ratio (scale).
     */
    public static FrameParams parseFrameParams(byte[] data, int offset, int limit) {
        BitReader reader = new BitReader(data, offset, limit);
        int profileIdc = reader.readBits(8);
        int constraintFlags = reader.readBits(8);
        int levelIdc = reader.readBits(8);
        int parameterSetId = reader.readExpGolomb();

        int chromaFormatIdc = 1;
        if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244
                || profileIdc == 44 || profileIdc == 83 || profileIdc == 86 || profileIdc == 118
                || profileIdc == 128 || profileIdc == 138) {
            chromaFormatIdc = reader.readExpGolomb();
            if (chromaFormatIdc == 3) {
                // separate_colour_plane_flag
                reader.skipBits(1);
            }
            // bit_depth_luma_minus8, bit_depth_chroma_minus8
            reader.readExpGolomb();
            reader.readExpGolomb();
            // qpprime_y_zero_transform_bypass_flag
            reader.skipBits(1);
            if (reader.readBit()) {
                int lists = chromaFormatIdc != 3 ? 8 : 12;
                for (int i = 0; i < lists; i++) {
                    if (reader.readBit()) {
                        skipScalingList(reader, i < 6 ? 16 : 64);
                    }
                }
            }
        }
        // log2_max_frame_num_minus4
        reader.readExpGolomb();
        int picOrderCountType = reader.readExpGolomb();
        if (picOrderCountType == 0) {
            // log2_max_pic_order_cnt_lsb_minus4
            reader.readExpGolomb();
        } else if (picOrderCountType == 1) {
            // delta_pic_order_always_zero_flag, offset_for_non_ref_pic,
            // offset_for_top_to_bottom_field, then one offset per reference frame in the cycle.
            reader.skipBits(1);
            reader.readSignedExpGolomb();
            reader.readSignedExpGolomb();
            long cycleLength = reader.readExpGolomb();
            for (int i = 0; i < cycleLength; i++) {
                reader.readExpGolomb();
            }
        }
        // max_num_ref_frames, gaps_in_frame_num_value_allowed_flag
        reader.readExpGolomb();
        reader.skipBits(1);

        int picWidthInMbs = reader.readExpGolomb() + 1;
        int picHeightInMapUnits = reader.readExpGolomb() + 1;
        boolean frameMbsOnly = reader.readBit();
        int frameHeightInMbs = (frameMbsOnly ? 1 : 2) * picHeightInMapUnits;
        if (!frameMbsOnly) {
            // mb_adaptive_frame_field_flag
            reader.skipBits(1);
        }
        // direct_8x8_inference_flag
        reader.skipBits(1);
        int width = picWidthInMbs * 16;
        int height = frameHeightInMbs * 16;
        if (reader.readBit()) {
            int cropLeft = reader.readExpGolomb();
            int cropRight = reader.readExpGolomb();
            int cropTop = reader.readExpGolomb();
            int cropBottom = reader.readExpGolomb();
            int cropUnitX;
            int cropUnitY;
            if (chromaFormatIdc == 0) {
                cropUnitX = 1;
                cropUnitY = frameMbsOnly ? 1 : 2;
            } else {
                int subWidthC = chromaFormatIdc == 3 ? 1 : 2;
                int subHeightC = chromaFormatIdc == 1 ? 2 : 1;
                cropUnitX = subWidthC;
                cropUnitY = subHeightC * (frameMbsOnly ? 1 : 2);
            }
            width -= (cropLeft + cropRight) * cropUnitX;
            height -= (cropTop + cropBottom) * cropUnitY;
        }

        float pixelWidthHeightRatio = 1;
        // vui_parameters_present_flag, then aspect_ratio_info_present_flag.
        if (reader.readBit() && reader.readBit()) {
            int aspectRatioIdc = reader.readBits(8);
            if (aspectRatioIdc == EXTENDED_SAR) {
                int sarWidth = reader.readBits(16);
                int sarHeight = reader.readBits(16);
                if (sarWidth != 0 && sarHeight != 0) {
                    pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                }
            } else if (aspectRatioIdc < ASPECT_RATIO_IDC_VALUES.length) {
                pixelWidthHeightRatio = ASPECT_RATIO_IDC_VALUES[aspectRatioIdc];
            } else {
                AdsLog.warn("Unexpected aspect_ratio_idc value: " + aspectRatioIdc);
            }
        }
        return new FrameParams(profileIdc, constraintFlags, levelIdc, parameterSetId, width, height,
                pixelWidthHeightRatio);
    }

    /** The RFC 6381 codec string for an AVC stream, for example "avc1.64001F". */
    public static String codecsFrom(int profileIdc, int constraintFlags, int levelIdc) {
        return String.format(Locale.US, "avc1.%02X%02X%02X", profileIdc, constraintFlags, levelIdc);
    }

    /** Skips one scaling_list() of the given size. */
    private static void skipScalingList(BitReader reader, int size) {
        int lastScale = 8;
        int nextScale = 8;
        for (int i = 0; i < size; i++) {
            if (nextScale != 0) {
                int deltaScale = reader.readSignedExpGolomb();
                nextScale = (lastScale + deltaScale + 256) % 256;
            }
            lastScale = nextScale == 0 ? lastScale : nextScale;
        }
    }
}
