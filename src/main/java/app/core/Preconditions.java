/*
 * Gathers unrelated helpers behind one shared instance: argument and state checks, an
 * uninterruptible Future wait, byte escaping, script-call building for a ScriptRunner, CSI
 * reporter setup and an encoding-to-rate table. The instance methods serve the implemented
 * interfaces by returning one DefaultStreamReader and by wrapping JSON in a JsonResult. The
 * helpers keep no state of their own between calls.
 */
package app.core;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.ParametersAreNonnullByDefault;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.checkerframework.dataflow.qual.Pure;
import org.json.JSONObject;

@Deprecated
@ParametersAreNonnullByDefault
public final class Preconditions implements ItemProvider, Constants2, JsonParser {
    public static final Preconditions INSTANCE = new Preconditions();

    public Preconditions() {
    }

    /**
     * Builds a call such as f(1, 2); from function "f" and arguments "1, 2". The argument text is
     * inserted raw, neither quoted nor escaped, so it must already be valid script.
     */
    public static void executeFunction(ScriptRunner scriptRunner, String function, String arguments) {
        String format = String.format("%s(%s);", function, arguments);
        scriptRunner.evaluate(format);
    }

    /**
     * Calls future.get() in a loop and, on interruption, remembers it and waits again instead of
     * giving up. Once a result or another failure arrives, the thread's interrupt flag is restored
     * before returning or rethrowing, so callers still see the interrupt.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            try {
                Object result = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return result;
            } catch (InterruptedException ignored) {
                interrupted = true;
            } catch (Throwable throwable) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw throwable;
            }
        }
    }

    /**
     * Escapes bytes for use inside a quoted string. Double quote, single quote and backslash get a
     * backslash prefix, and printable ASCII from 32 to 126 is copied as is. The usual control
     * characters get letter escapes, and every other byte becomes a three-digit octal escape.
     */
    public static String escapeBytes(ByteSequence byteStrings) {
        StringBuilder sb = new StringBuilder(byteStrings.size());
        for (int i = 0; i < byteStrings.size(); i++) {
            byte byteAt = byteStrings.byteAt(i);
            // 34, 39 and 92 are the ASCII codes for double quote, single quote and backslash.
            if (byteAt == 34) {
                sb.append("\\\"");
            } else if (byteAt != 39) {
                if (byteAt == 92) {
                    sb.append("\\\\");
                } else if (byteAt >= 32 && byteAt <= 126) {
                    sb.append((char) byteAt);
                } else {
                    switch (byteAt) {
                        case 7:
                            sb.append("\\a");
                            break;
                        case 8:
                            sb.append("\\b");
                            break;
                        case 9:
                            sb.append("\\t");
                            break;
                        case 10:
                            sb.append("\\n");
                            break;
                        case 11:
                            sb.append("\\v");
                            break;
                        case 12:
                            sb.append("\\f");
                            break;
                        case 13:
                            sb.append("\\r");
                            break;
                        default:
                            sb.append('\\');
                            // The three octal digits come from the top two bits, the middle three
                            // and the low three. Because the signed byte is widened to int, 0xFF
                            // (-1) still gives 3, 7, 7 and prints \377, while byte 0 prints \000.
                            sb.append((char) (((byteAt >>> 6) & 3) + 48));
                            sb.append((char) (((byteAt >>> 3) & 7) + 48));
                            sb.append((char) ((byteAt & 7) + 48));
                            break;
                    }
                }
            } else {
                sb.append("\\'");
            }
        }
        return sb.toString();
    }

    /**
     * Passes the event name and the JSON text to window.AFMA_ReceiveMessage. If that global is
     * absent, a no-op function is called instead, so the script still runs. The event name goes
     * inside single quotes without escaping.
     */
    public static void dispatchAfmaEvent(ScriptRunner scriptRunner, String event, JSONObject jsonObject) {
        StringBuilder sb = util.StringBuilders.start("(window.AFMA_ReceiveMessage || function() {})('", event, "',",
                jsonObject.toString(), ");");
        AdsLog.debug("Dispatching AFMA event: ".concat(sb.toString()));
        scriptRunner.evaluate(sb.toString());
    }

    /**
     * Context is checked first, then afmaVersion. Either one missing throws
     * IllegalArgumentException before csiState is changed at all.
     */
    public static final void initCsi(CsiReporter csiState, CsiReporterConfig csiConfiguration) {
        if (csiConfiguration.context != null) {
            String afmaVersion = csiConfiguration.afmaVersion;
            if (!TextUtils.isEmpty(afmaVersion)) {
                Context context = csiConfiguration.context;
                String version = csiConfiguration.afmaVersion;
                String tags = csiConfiguration.tags;
                LinkedHashMap extraParams = csiConfiguration.extraParams;
                csiState.context = context;
                csiState.adJson = version;
                csiState.tags = tags;
                (csiState.enabled = new AtomicBoolean(false)).set((Boolean) AdFlags3.sdkCsiWriteToFile.get());
                if (csiState.enabled.get()) {
                    // The output file is set only when writing is enabled and external storage is
                    // available; otherwise outputFile keeps its previous value.
                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                    if (externalStorageDirectory != null) {
                        csiState.outputFile = new File(externalStorageDirectory, "sdk_csi_data.txt");
                    }
                }
                // Extra parameters are copied in the insertion order of their LinkedHashMap.
                for (Map.Entry entry : (Set<Map.Entry>) extraParams.entrySet()) {
                    csiState.commonParams.put((String) entry.getKey(), (String) entry.getValue());
                }
                // The background task is queued before the joiners below are registered in params.
                ThreadPools.cachedExecutor.execute(new SwitchRunnable(1, csiState));
                HashMap params = csiState.params;
                FirstNonNullJoiner firstNonNullJoiner = CsiKeys.DEFAULT_JOINER;
                // action and ad_format share the default joiner, while e uses the event joiner.
                params.put("action", firstNonNullJoiner);
                csiState.params.put("ad_format", firstNonNullJoiner);
                csiState.params.put("e", CsiKeys.EVENT_JOINER);
                return;
            }
            throw new IllegalArgumentException("AfmaVersion can't be null or empty. Please set up afmaVersion in CsiConfiguration.");
        }
        throw new IllegalArgumentException("Context can't be null. Please set up context in CsiConfiguration.");
    }

    @Override
    public StreamReader[] getItems() {
        return new StreamReader[]{new DefaultStreamReader()};
    }

    /**
     * The int argument is ignored.
     */
    public Preconditions(int i) {
    }

    @Override
    public Object fromJson(JSONObject jsonObject) {
        return new JsonResult(jsonObject);
    }

    /**
     * Throws with a fixed message when a provider returns null.
     */
    public static void requireNonNullProvides(Object obj) {
        if (obj != null) {
            return;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The message is built from the class's canonical name. Local and anonymous classes have no
     * canonical name, and String.valueOf prints that as "null".
     */
    public static void checkBuilderRequirement(Object obj, Class cls) {
        if (obj != null) {
            return;
        }
        throw new IllegalStateException(String.valueOf(cls.getCanonicalName()).concat(" must be set"));
    }

    @Pure
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Maps an encoding code to a fixed rate; for example, 7 returns 192000. Codes 6 and 18 share a
     * rate, and 13 or any code not listed throws IllegalArgumentException.
     */
    public static int maxEncodedRate(int encoding) {
        switch (encoding) {
            case 5:
                return 80000;
            case 6:
            case 18:
                return 768000;
            case 7:
                return 192000;
            case 8:
                return 2250000;
            case 9:
                return 40000;
            case 10:
                return 100000;
            case 11:
                return 16000;
            case 12:
                return 7000;
            case 13:
            default:
                throw new IllegalArgumentException();
            case 14:
                return 3062500;
            case 15:
                return 8000;
            case 16:
                return 256000;
            case 17:
                return 336000;
        }
    }

    @Pure
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Valid indices run from 0 to size - 1, so when size is 0 every index throws.
     */
    @Pure
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
    }

    @EnsuresNonNull("#1")
    @Pure
    public static void checkStateNotNull(Object obj) {
        if (obj == null) {
            throw new IllegalStateException();
        }
    }
}
