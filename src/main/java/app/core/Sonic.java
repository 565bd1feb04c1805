package app.core;

import java.util.Arrays;

/**
 * Time stretching and pitch shifting of 16-bit interleaved audio, as SonicAudioProcessor drives
 * it. The processor appends frames to inputBuffer (growing it through capacity) and takes frames
 * from outputBuffer; processStreamInput turns the input gathered so far into output.
 *
 * Speed is changed by finding the pitch period of the input and dropping or repeating whole
 * periods, cross-faded into their neighbours. Pitch is changed by playing the speed-changed output
 * at another rate (linear interpolation), after stretching it by the same factor beforehand.
 */
public final class Sonic {
    /** Lowest and highest voice pitch searched for, in Hz. */
    private static final int MIN_PITCH_HZ = 65;
    private static final int MAX_PITCH_HZ = 400;
    /** Period search runs on input down-sampled to about this rate. */
    private static final int SEARCH_RATE_HZ = 4000;
    /** Above this, both rates of the pitch resampler are halved to keep products in an int. */
    private static final int MAX_RESAMPLE_RATE = 1 << 14;

    public final int sampleRate;
    public final int channelCount;
    public float speed = 1.0f;
    public float pitch = 1.0f;

    public final int minPeriod;
    public final int maxPeriod;
    /** Frames needed ahead of a position to search it: two of the longest periods. */
    public final int overlap;
    public final short[] searchBuffer;

    /** Input frames gathered and not yet processed; capacity is the buffer's size in frames. */
    public short[] inputBuffer;
    public int capacity;
    public int numInputSamples;

    public short[] outputBuffer;
    public int outputCapacity;
    public int numOutputSamples;

    /** Speed-changed frames waiting to be resampled for pitch; carry is how many. */
    public short[] pitchBuffer;
    public int pitchCapacity;
    public int carry;

    /** Input frames still to be copied unchanged after the last dropped or repeated period. */
    public int remainingInputToCopy;

    public int oldRatePosition;
    public int newRatePosition;
    public int prevPeriod;
    public int prevMinDiff;
    public int minDiff;
    public int maxDiff;

    public Sonic(int sampleRate, int channelCount) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.minPeriod = sampleRate / MAX_PITCH_HZ;
        this.maxPeriod = sampleRate / MIN_PITCH_HZ;
        this.overlap = 2 * this.maxPeriod;
        this.searchBuffer = new short[this.overlap];
        this.capacity = this.overlap;
        this.inputBuffer = new short[this.overlap * channelCount];
        this.outputCapacity = this.overlap;
        this.outputBuffer = new short[this.overlap * channelCount];
        this.pitchCapacity = this.overlap;
        this.pitchBuffer = new short[this.overlap * channelCount];
    }

    /** Processes the gathered input: speed first, then pitch. */
    public final void processStreamInput() {
        int outputBefore = this.numOutputSamples;
        float stretch = this.speed / this.pitch;
        if (stretch > 1.00001f || stretch < 0.99999f) {
            changeSpeed(stretch);
        } else {
            appendOutput(this.inputBuffer, 0, this.numInputSamples);
            this.numInputSamples = 0;
        }
        if (this.pitch != 1.0f) {
            resample(this.pitch, outputBefore);
        }
    }

    private void ensureOutputRoom(int frames) {
        if (this.numOutputSamples + frames > this.outputCapacity) {
            this.outputCapacity += this.outputCapacity / 2 + frames;
            this.outputBuffer = Arrays.copyOf(this.outputBuffer, this.outputCapacity * this.channelCount);
        }
    }

    private void appendOutput(short[] source, int fromFrame, int frames) {
        ensureOutputRoom(frames);
        System.arraycopy(source, fromFrame * this.channelCount, this.outputBuffer,
                this.numOutputSamples * this.channelCount, frames * this.channelCount);
        this.numOutputSamples += frames;
    }

    /** Drops the first frames of the input, keeping the rest at the start of the buffer. */
    private void dropInput(int frames) {
        int left = this.numInputSamples - frames;
        System.arraycopy(this.inputBuffer, frames * this.channelCount, this.inputBuffer, 0, left * this.channelCount);
        this.numInputSamples = left;
    }

    private void changeSpeed(float stretch) {
        if (this.numInputSamples < this.overlap) {
            return;
        }
        int available = this.numInputSamples;
        int position = 0;
        do {
            if (this.remainingInputToCopy > 0) {
                int frames = Math.min(this.overlap, this.remainingInputToCopy);
                appendOutput(this.inputBuffer, position, frames);
                this.remainingInputToCopy -= frames;
                position += frames;
            } else {
                int period = pitchPeriodAt(position);
                if (stretch > 1.0f) {
                    position += period + dropPeriod(position, stretch, period);
                } else {
                    position += repeatPeriod(position, stretch, period);
                }
            }
        } while (position + this.overlap <= available);
        dropInput(position);
    }

    /** Faster: two periods become one cross-faded period. Returns the frames written. */
    private int dropPeriod(int position, float stretch, int period) {
        int written;
        if (stretch >= 2.0f) {
            written = (int) (period / (stretch - 1.0f));
        } else {
            written = period;
            this.remainingInputToCopy = (int) (period * (2.0f - stretch) / (stretch - 1.0f));
        }
        ensureOutputRoom(written);
        crossFade(written, this.outputBuffer, this.numOutputSamples, this.inputBuffer, position,
                this.inputBuffer, position + period);
        this.numOutputSamples += written;
        return written;
    }

    /** Slower: a period is written, then written again cross-faded with the next. */
    private int repeatPeriod(int position, float stretch, int period) {
        int extra;
        if (stretch < 0.5f) {
            extra = (int) (period * stretch / (1.0f - stretch));
        } else {
            extra = period;
            this.remainingInputToCopy = (int) (period * (2.0f * stretch - 1.0f) / (1.0f - stretch));
        }
        ensureOutputRoom(period + extra);
        System.arraycopy(this.inputBuffer, position * this.channelCount, this.outputBuffer,
                this.numOutputSamples * this.channelCount, period * this.channelCount);
        crossFade(extra, this.outputBuffer, this.numOutputSamples + period, this.inputBuffer,
                position + period, this.inputBuffer, position);
        this.numOutputSamples += period + extra;
        return extra;
    }

    /** Writes frames fading from the fadeOut frames to the fadeIn frames, per channel. */
    private void crossFade(int frames, short[] target, int targetFrame, short[] fadeOut, int fadeOutFrame,
            short[] fadeIn, int fadeInFrame) {
        for (int channel = 0; channel < this.channelCount; channel++) {
            int t = targetFrame * this.channelCount + channel;
            int out = fadeOutFrame * this.channelCount + channel;
            int in = fadeInFrame * this.channelCount + channel;
            for (int i = 0; i < frames; i++) {
                target[t] = (short) ((fadeOut[out] * (frames - i) + fadeIn[in] * i) / frames);
                t += this.channelCount;
                out += this.channelCount;
                in += this.channelCount;
            }
        }
    }

    /** The pitch period at an input frame, searched on down-sampled mono, then refined. */
    private int pitchPeriodAt(int position) {
        int step = this.sampleRate > SEARCH_RATE_HZ ? this.sampleRate / SEARCH_RATE_HZ : 1;
        int period;
        if (this.channelCount == 1 && step == 1) {
            period = bestPeriod(this.inputBuffer, position, this.minPeriod, this.maxPeriod);
        } else {
            downMix(position, step);
            period = bestPeriod(this.searchBuffer, 0, this.minPeriod / step, this.maxPeriod / step);
            if (step != 1) {
                period *= step;
                int low = Math.max(period - 4 * step, this.minPeriod);
                int high = Math.min(period + 4 * step, this.maxPeriod);
                if (this.channelCount == 1) {
                    period = bestPeriod(this.inputBuffer, position, low, high);
                } else {
                    downMix(position, 1);
                    period = bestPeriod(this.searchBuffer, 0, low, high);
                }
            }
        }
        // A clearer previous period is kept, which avoids jumping between octaves.
        int chosen = keepPrevious() ? this.prevPeriod : period;
        this.prevMinDiff = this.minDiff;
        this.prevPeriod = period;
        return chosen;
    }

    private boolean keepPrevious() {
        if (this.minDiff == 0 || this.prevPeriod == 0) {
            return false;
        }
        if (this.maxDiff > this.minDiff * 3) {
            return false;
        }
        return this.minDiff * 2 > this.prevMinDiff * 3;
    }

    /** Averages the channels (and step frames) of the frames from position into searchBuffer. */
    private void downMix(int position, int step) {
        int values = this.overlap / step;
        int perValue = this.channelCount * step;
        int start = position * this.channelCount;
        for (int i = 0; i < values; i++) {
            int sum = 0;
            for (int j = 0; j < perValue; j++) {
                sum += this.inputBuffer[start + i * perValue + j];
            }
            this.searchBuffer[i] = (short) (sum / perValue);
        }
    }

    /**
     * The period in [low, high] whose average difference between a stretch of samples and the
     * stretch one period later is smallest; minDiff and maxDiff keep the best and worst averages.
     */
    private int bestPeriod(short[] samples, int position, int low, int high) {
        int best = 0;
        int worst = 255;
        int bestDiff = 1;
        int worstDiff = 0;
        int start = position * this.channelCount;
        for (int period = low; period <= high; period++) {
            int diff = 0;
            for (int i = 0; i < period; i++) {
                diff += Math.abs(samples[start + i] - samples[start + period + i]);
            }
            // Compares diff / period with the best and worst averages without dividing.
            if (diff * best < bestDiff * period) {
                bestDiff = diff;
                best = period;
            }
            if (diff * worst > worstDiff * period) {
                worstDiff = diff;
                worst = period;
            }
        }
        this.minDiff = bestDiff / best;
        this.maxDiff = worstDiff / worst;
        return best;
    }

    /** Plays the frames written since outputBefore at the given rate factor. */
    private void resample(float rate, int outputBefore) {
        if (this.numOutputSamples == outputBefore) {
            return;
        }
        int newRate = (int) (this.sampleRate / rate);
        int oldRate = this.sampleRate;
        while (newRate > MAX_RESAMPLE_RATE || oldRate > MAX_RESAMPLE_RATE) {
            newRate /= 2;
            oldRate /= 2;
        }
        // The new output moves to the pitch buffer, behind the frames left from last time.
        int moved = this.numOutputSamples - outputBefore;
        if (this.carry + moved > this.pitchCapacity) {
            this.pitchCapacity += this.pitchCapacity / 2 + moved;
            this.pitchBuffer = Arrays.copyOf(this.pitchBuffer, this.pitchCapacity * this.channelCount);
        }
        System.arraycopy(this.outputBuffer, outputBefore * this.channelCount, this.pitchBuffer,
                this.carry * this.channelCount, moved * this.channelCount);
        this.numOutputSamples = outputBefore;
        this.carry += moved;
        int position;
        for (position = 0; position < this.carry - 1; position++) {
            while ((this.oldRatePosition + 1) * newRate > this.newRatePosition * oldRate) {
                ensureOutputRoom(1);
                for (int channel = 0; channel < this.channelCount; channel++) {
                    this.outputBuffer[this.numOutputSamples * this.channelCount + channel] =
                            interpolate(position * this.channelCount + channel, oldRate, newRate);
                }
                this.newRatePosition++;
                this.numOutputSamples++;
            }
            this.oldRatePosition++;
            if (this.oldRatePosition == oldRate) {
                this.oldRatePosition = 0;
                this.newRatePosition = 0;
            }
        }
        // The last frame stays, as the left side of the next interpolation.
        if (position > 0) {
            System.arraycopy(this.pitchBuffer, position * this.channelCount, this.pitchBuffer, 0,
                    (this.carry - position) * this.channelCount);
            this.carry -= position;
        }
    }

    private short interpolate(int index, int oldRate, int newRate) {
        short left = this.pitchBuffer[index];
        short right = this.pitchBuffer[index + this.channelCount];
        int at = this.newRatePosition * oldRate;
        int leftAt = this.oldRatePosition * newRate;
        int rightAt = (this.oldRatePosition + 1) * newRate;
        int toRight = rightAt - at;
        int width = rightAt - leftAt;
        return (short) ((toRight * left + (width - toRight) * right) / width);
    }
}
