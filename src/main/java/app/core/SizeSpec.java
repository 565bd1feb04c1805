/*
 * Holds a width, a height and a fluid-height flag, and parses a JSON array of size objects into a
 * list of them in array order.
 */
package app.core;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class SizeSpec {
    public final boolean isFluidHeight;
    public final int height;
    public final int width;

    /**
     * The reader must be positioned at the start of an array, or beginArray throws
     * IllegalStateException.
     */
    public static ArrayList parseList(JsonReader jsonReader) throws IllegalStateException, IOException, NumberFormatException {
        ArrayList arrayList = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            jsonReader.beginObject();
            // Fields missing from an object keep these defaults; for example, {"width":320} yields
            // a 320 by 0 size that is not fluid.
            int width = 0;
            int height = 0;
            boolean fluidHeight = false;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if ("width".equals(nextName)) {
                    width = jsonReader.nextInt();
                } else if ("height".equals(nextName)) {
                    height = jsonReader.nextInt();
                } else if ("is_fluid_height".equals(nextName)) {
                    fluidHeight = jsonReader.nextBoolean();
                } else {
                    // Unknown keys are skipped, so extra fields don't break the parse.
                    jsonReader.skipValue();
                }
            }
            // Closes the object before its SizeSpec is added, so the next loop starts at the next
            // element.
            jsonReader.endObject();
            arrayList.add(new SizeSpec(width, height, fluidHeight));
        }
        jsonReader.endArray();
        return arrayList;
    }

    public SizeSpec(int width, int height, boolean isFluidHeight) {
        this.width = width;
        this.height = height;
        this.isFluidHeight = isFluidHeight;
    }
}
