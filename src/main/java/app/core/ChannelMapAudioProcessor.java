/*
 * Remaps audio channels with an int map: sample i of each output frame is copied from input
 * channel map[i], reading two-byte samples. process checks the pending map against the input
 * format. onReset copies the pending map into obstruction, which setBuffer reads, and onStart
 * clears both.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ChannelMapAudioProcessor extends ByteBufferStream {
	public int[] pendingChannelMap;
	public int[] obstruction;

	@Override
	public final void onStart() {
		this.obstruction = null;
		this.pendingChannelMap = null;
	}

	@Override
	public final void onReset() {
		this.obstruction = this.pendingChannelMap;
	}

	@Override
	public final AudioFormatInfo process(AudioFormatInfo inputFormat) throws UnhandledFormatException {
		int[] channelMap = this.pendingChannelMap;
		if (channelMap == null) {
			return AudioFormatInfo.UNSET;
		}
		if (inputFormat.encoding != 2) {
			throw new UnhandledFormatException(inputFormat);
		}
		// A new format is returned only when the count or order changes. For 2 input channels,
		// {1,0} swaps them and {0} keeps one, but {0,1} is identity and gives UNSET.
		int changed = inputFormat.channelCount != channelMap.length ? 1 : 0;
		int index = 0;
		while (index < channelMap.length) {
			int channel = channelMap[index];
			if (channel >= inputFormat.channelCount) {
				throw new UnhandledFormatException(inputFormat);
			}
			changed |= channel != index ? 1 : 0;
			index++;
		}
		return changed != 0 ? new AudioFormatInfo(inputFormat.sampleRate, channelMap.length, 2) : AudioFormatInfo.UNSET;
	}

	@Override
	public final void setBuffer(ByteBuffer buffer) {
		int[] raw = this.obstruction;
		raw.getClass();
		int end2 = buffer.position();
		int limit = buffer.limit();
		int frameCount = (limit - end2) / writeState.bytesPerFrame;
		ByteBuffer byteBuffer = allocate(frameCount * closeState.bytesPerFrame);
		while (end2 < limit) {
			for (int channelIndex : raw)
				byteBuffer.putShort(buffer.getShort(end2 + 2 * channelIndex));
			end2 += writeState.bytesPerFrame;
		}
		((Buffer) buffer).position(limit);
		((Buffer) byteBuffer).flip();
	}

}
