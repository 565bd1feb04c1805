package app.core;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.opengl.EGL14;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.HandlerThread;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.CountDownLatch;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import app.core2.ServiceLocator;
import ads.client.Components;

/**
 * Renders spherical video on a dedicated thread.
 */
public final class SphericalVideoProcessor extends Thread
        implements SurfaceTexture.OnFrameAvailableListener, OrientationSource {

    /** Log tag. */
    private static final String KTAG = "SphericalVideoRenderer";
    /** Half field of view, in radians, along the longer side of the view. */
    private static final float FOV_XY = 0.87266463f;

    /** Built-in vertex shader source. */
    private static final String VERTEX_SHADER =
            "attribute highp vec3 aPosition;varying vec3 pos;void main() {  gl_Position = vec4(aPosition, 1.0);  pos = aPosition;}";
    /** Built-in fragment shader source. */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n#define INV_PI 0.3183\nprecision highp float;varying vec3 pos;uniform samplerExternalOES uSplr;uniform mat3 uVMat;uniform float uFOVx;uniform float uFOVy;void main() {  vec3 ray = vec3(pos.x * tan(uFOVx), pos.y * tan(uFOVy), -1);  ray = (uVMat * ray).xyz;  ray = normalize(ray);  vec2 texCrd = vec2(    0.5 + atan(ray.x, - ray.z) * INV_PI * 0.5, acos(ray.y) * INV_PI);  gl_FragColor = vec4(texture2D(uSplr, texCrd).xyz, 1.0);}";

    /** Vertex coordinates of a screen-sized quad. */
    public static final float[] quadVertices = new float[]{
        -1.0f, -1.0f, -1.0f,
         1.0f, -1.0f, -1.0f,
        -1.0f,  1.0f, -1.0f,
         1.0f,  1.0f, -1.0f,
    };

    /** The quad vertices in a direct buffer. */
    public final FloatBuffer vertexBuffer;

    /** Counted down once the render thread has finished setting up. */
    public final CountDownLatch readyLatch;
    /** Guards the view size and wakes the render thread. */
    public final Object lock;
    /** The tracker used to get rotation data from the rotation sensor. */
    public final OrientationTracker orientationTracker;
    /** Flag so we know when we've been released. */
    public volatile boolean released;
    /** The texture the video frames arrive in. */
    public SurfaceTexture surfaceTexture;
    /** The texture we render into. */
    public SurfaceTexture outputTexture;
    // Scratch 3x3 matrices reused every frame.
    public final float[] sensorRotation = new float[3 * 3];
    public final float[] offsetMatrix = new float[3 * 3];
    public final float[] tempMatrix = new float[3 * 3];
    public final float[] viewMatrix = new float[3 * 3];
    public final float[] pitchMatrix = new float[3 * 3];
    public final float[] yawMatrix = new float[3 * 3];
    public final float[] mvpMatrix = new float[3 * 3];
    /** Rotation angles. */
    public float pitch, yaw;
    /** The yaw associated with the sensors initial value */
    public float baseYaw = Float.NaN;
    /** Handles to GLES20 objects. */
    public int program, uVMatLocation;
    /** EGL objects. */
    public EGL10 egl;
    public EGLDisplay eglDisplay;
    public EGLSurface eglSurface;
    public EGLContext eglContext;
    /** Set when the viewport must be updated. */
    public volatile boolean viewportDirty;
    /** Frames available but not yet latched into the texture. */
    public int pendingFrames;
    /** The size of the GL view. */
    public int width, height;

    /**
     * Only prepares the vertex buffer, tracker and latch. GL and sensor setup happen in run on the
     * new thread, so outputTexture must be set before start.
     */
    public SphericalVideoProcessor(Context context) {
        super("SphericalVideoProcessor");
        // Load the vertices into a direct buffer.
        ByteBuffer bb = ByteBuffer.allocateDirect(quadVertices.length * 4);
        // GL reads client-side vertex arrays in native byte order. At 4 bytes per float, the 12
        // quad floats take 48 bytes.
        bb.order(ByteOrder.nativeOrder());
        vertexBuffer = bb.asFloatBuffer();
        vertexBuffer.put(quadVertices);
        // Rewind after put so glVertexAttribPointer reads from the first vertex.
        vertexBuffer.position(0);
        orientationTracker = new OrientationTracker(context);
        orientationTracker.processor = this;
        // run counts this down on each early return and after setup succeeds.
        readyLatch = new CountDownLatch(1);
        lock = new Object();
    }

    /**
     * Only logs. A GL error does not stop the caller, and glGetError reports one error flag per
     * call.
     */
    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            Log.e(KTAG, op + ": glError " + error);
        }
    }

    /** Compiles a shader of the given type from source; returns 0 on failure. */
    public static int compileShader(String program, int type) {
        // Returns 0 when the shader can't be created or fails to compile. A shader that fails to
        // compile is deleted first.
        int shader = GLES20.glCreateShader(type);
        checkGlError("createShader");
        if (shader != 0) {
            // Add the source code to the shader and compile it.
            GLES20.glShaderSource(shader, program);
            checkGlError("shaderSource");
            GLES20.glCompileShader(shader);
            checkGlError("compileShader");
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
            checkGlError("getShaderiv");
            if (compiled[0] == 0) {
                Log.e(KTAG, "Could not compile shader " + type + ":");
                Log.e(KTAG, GLES20.glGetShaderInfoLog(shader));
                GLES20.glDeleteShader(shader);
                checkGlError("deleteShader");
                shader = 0;
            }
        }
        return shader;
    }

    /** Multiplies two row-major 3x3 matrices: out = m1 * m2. */
    public static void multiplyMatrices(float[] out, float[] m1, float[] m2) {
        // out is written entry by entry while m1 and m2 are still being read, so out must be a
        // different array from both.
        out[0] = m1[0] * m2[0] + m1[1] * m2[3] + m1[2] * m2[6];
        out[1] = m1[0] * m2[1] + m1[1] * m2[4] + m1[2] * m2[7];
        out[2] = m1[0] * m2[2] + m1[1] * m2[5] + m1[2] * m2[8];
        out[3] = m1[3] * m2[0] + m1[4] * m2[3] + m1[5] * m2[6];
        out[4] = m1[3] * m2[1] + m1[4] * m2[4] + m1[5] * m2[7];
        out[5] = m1[3] * m2[2] + m1[4] * m2[5] + m1[5] * m2[8];
        out[6] = m1[6] * m2[0] + m1[7] * m2[3] + m1[8] * m2[6];
        out[7] = m1[6] * m2[1] + m1[7] * m2[4] + m1[8] * m2[7];
        out[8] = m1[6] * m2[2] + m1[7] * m2[5] + m1[8] * m2[8];
    }

    public static void setRotationY(float[] buffer, float radians) {
        // Row-major rotation that keeps the first axis fixed and turns the second and third by
        // radians. At π/2, (0, 1, 0) maps to (0, 0, 1).
        buffer[0] = 1;
        buffer[1] = 0;
        buffer[2] = 0;
        buffer[3] = 0;
        buffer[4] = (float) Math.cos(radians);
        buffer[5] = - (float) Math.sin(radians);
        buffer[6] = 0;
        buffer[7] = (float) Math.sin(radians);
        buffer[8] = (float) Math.cos(radians);
    }

    public static void setRotationZ(float[] buffer, float radians) {
        // Keeps the third axis fixed and turns the first and second. At π/2, (1, 0, 0) maps to (0,
        // 1, 0).
        buffer[0] = (float) Math.cos(radians);
        buffer[1] = - (float) Math.sin(radians);
        buffer[2] = 0;
        buffer[3] = (float) Math.sin(radians);
        buffer[4] = (float) Math.cos(radians);
        buffer[5] = 0;
        buffer[6] = 0;
        buffer[7] = 0;
        buffer[8] = 1;
    }

    /** Sets the viewport size. */
    public void setViewSize(int width, int height) {
        // The render thread applies the new size at the end of its next pass. notifyAll wakes it
        // if it is waiting.
        synchronized (lock) {
            this.width = width;
            this.height = height;
            viewportDirty = true;
            lock.notifyAll();
        }
    }

    /** Stops the render loop. */
    public void release() {
        // Wakes a waiting loop so it exits after its current pass. If called before the thread
        // starts, run finds no output texture and returns.
        synchronized (lock) {
            released = true;
            outputTexture = null;
            lock.notifyAll();
        }
    }

    /**
     * Order matters: unbind the context before destroying the surface, then destroy the context,
     * then terminate the display. Each field is nulled, so a second call does nothing.
     */
    public void destroyEgl() {

        if (eglSurface != null && eglSurface != EGL10.EGL_NO_SURFACE) {
            egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE,
                    EGL10.EGL_NO_CONTEXT);
            egl.eglDestroySurface(eglDisplay, eglSurface);
            eglSurface = null;
        }
        if (eglContext != null) {
            egl.eglDestroyContext(eglDisplay, eglContext);
            eglContext = null;
        }

        if (eglDisplay != null) {
            egl.eglTerminate(eglDisplay);
            eglDisplay = null;
        }
    }

    /** Overridden to handle new frame signals from the SurfaceTexture. */
    @Override public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        synchronized (lock) {
            // Counted so the loop latches every pending frame before it waits again.
            pendingFrames++;
            // Wake the render thread.
            lock.notifyAll();
        }
    }

    /**
     * Ends when released is set. On every path that reaches the finally block, sensors are stopped
     * and EGL is torn down.
     */
    @Override public void run() {
        if (outputTexture == null) {
            AdsLog.error("SphericalVideoProcessor started with no output texture.");
            readyLatch.countDown();
            return;
        }
        // Initialize GL.
        egl = (EGL10) EGLContext.getEGL();
        eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        // Each EGL step below runs only if the one before succeeded. glReady is true only once a
        // context and a window surface on outputTexture are current on this thread.
        boolean glReady = false;
        if (eglDisplay == EGL10.EGL_NO_DISPLAY) {
            // Nothing to set up without a display.
        } else if (egl.eglInitialize(eglDisplay, new int[2])) {
            int[] numConfigs = new int[1];
            EGLConfig[] eglConfigs = new EGLConfig[1];
            // Key/value pairs ended by EGL_NONE. One match is asked for and used if found.
            int[] configSpec = new int[] {
                    // Request an OpenGL ES 2 capable context.
                    EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                    EGL10.EGL_RED_SIZE, 8,
                    EGL10.EGL_GREEN_SIZE, 8,
                    EGL10.EGL_BLUE_SIZE, 8,
                    EGL10.EGL_DEPTH_SIZE, 16,
                    EGL10.EGL_NONE
            };
            EGLConfig eglConfig = null;
            if (egl.eglChooseConfig(eglDisplay, configSpec, eglConfigs, 1, numConfigs)) {
                if (numConfigs[0] > 0) {
                    eglConfig = eglConfigs[0];
                }
            }
            if (eglConfig != null) {
                // Client version 2 matches the GLES20 calls and the ES2 renderable bit requested
                // above.
                int[] contextAttributes = new int[] {
                        EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                        EGL14.EGL_NONE
                };

                eglContext = egl.eglCreateContext(
                        eglDisplay, eglConfig, EGL10.EGL_NO_CONTEXT, contextAttributes);
                if (eglContext != null && eglContext != EGL10.EGL_NO_CONTEXT) {
                    // Renders into outputTexture, so each eglSwapBuffers hands a frame to whatever
                    // consumes it.
                    eglSurface = egl.eglCreateWindowSurface(eglDisplay, eglConfig, outputTexture, null);
                    if (eglSurface != null && eglSurface != EGL10.EGL_NO_SURFACE) {
                        if (egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
                            glReady = true;
                        }
                    }
                }
            }
        }
        // Use a shader source from the flags when it differs from the flag's default.
        Components flagService = Components.instance;
        // The flag's value is used as shader source only when it differs from the flag's default.
        // The default value selects the built-in source.
        Flag vertexShaderFlag = AdConstants.vertexShaderFlag;
        int vertexShader = compileShader(
                !((String) flagService.thirdHelper.get(vertexShaderFlag)).equals(vertexShaderFlag.defaultValue)
                        ? (String) flagService.thirdHelper.get(vertexShaderFlag)
                        : VERTEX_SHADER,
                GLES20.GL_VERTEX_SHADER);
        Flag fragmentShaderFlag = AdConstants.fragmentShaderFlag;
        int fragmentShader;
        // The fragment shader is compiled only if the vertex shader compiled. On either failure
        // program is 0, and setup stops at the check below.
        if ((vertexShader != 0) &&
            ((fragmentShader = compileShader(
                    !((String) flagService.thirdHelper.get(fragmentShaderFlag)).equals(fragmentShaderFlag.defaultValue)
                            ? (String) flagService.thirdHelper.get(fragmentShaderFlag)
                            : FRAGMENT_SHADER,
                    GLES20.GL_FRAGMENT_SHADER)) != 0)
        ) {
            // Link the program.
            program = GLES20.glCreateProgram();
            checkGlError("createProgram");
            // A failed link deletes the program and leaves program at 0.
            if (program != 0) {
                // Create OpenGL ES program executables
                GLES20.glAttachShader(program, vertexShader);
                checkGlError("attachShader");
                GLES20.glAttachShader(program, fragmentShader);
                checkGlError("attachShader");
                GLES20.glLinkProgram(program);
                checkGlError("linkProgram");
                int[] linkStatus = new int[1];
                GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
                checkGlError("getProgramiv");
                if (linkStatus[0] != GLES20.GL_TRUE) {
                    Log.e(KTAG, "Could not link program: ");
                    Log.e(KTAG, GLES20.glGetProgramInfoLog(program));
                    GLES20.glDeleteProgram(program);
                    checkGlError("deleteProgram");
                    program = 0;
                } else {
                    GLES20.glValidateProgram(program);
                    checkGlError("validateProgram");
                }
            }
        } else {
            // Mark this as having failed so that the code below will go directly
            // to the release code below.
            program = 0;
        }

        // Get the attribute and uniform locations.
        GLES20.glUseProgram(program);
        checkGlError("useProgram");
        // These calls also run after a failure; whether to continue is decided below.
        int aPosition = GLES20.glGetAttribLocation(program, "aPosition");
        // 3 floats per vertex with a 12-byte stride, read from vertexBuffer.
        GLES20.glVertexAttribPointer(aPosition, 3, GLES20.GL_FLOAT, false, 3 * 4, vertexBuffer);
        checkGlError("vertexAttribPointer");
        GLES20.glEnableVertexAttribArray(aPosition);
        checkGlError("enableVertexAttribArray");
        // Generate a texture.
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        checkGlError("genTextures");
        // SurfaceTexture writes video frames into an external OES texture, which the shader
        // samples through samplerExternalOES.
        int textureId = textures[0];
        // Bind the texture.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        checkGlError("bindTextures");
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        checkGlError("texParameteri");
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        checkGlError("texParameteri");
        // Clamping keeps samples at the left and right edges from wrapping onto the opposite side
        // of the frame.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        checkGlError("texParameteri");
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        checkGlError("texParameteri");
        uVMatLocation = GLES20.glGetUniformLocation(program, "uVMat");
        // Start with the identity view matrix.
        GLES20.glUniformMatrix3fv(uVMatLocation, 1, false,
                new float[]{1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f}, 0);

        // If something has already failed then release the thread now.
        if (!glReady || (program == 0)) {
            // On failure: report, tear down whatever EGL parts exist, and release waiters.
            // surfaceTexture stays null.
            String message = "EGL initialization failed: "
                    .concat(String.valueOf(GLUtils.getEGLErrorString(egl.eglGetError())));
            AdsLog.error(message);
            ServiceLocator.INSTANCE.clock.logError("SphericalVideoProcessor.run.1", new Throwable(message));
            destroyEgl();
            readyLatch.countDown();
            return;
        }

        // Let waiting callers continue.
        surfaceTexture = new SurfaceTexture(textureId);
        // surfaceTexture is assigned before the latch is released, so a caller returning from
        // await sees it.
        surfaceTexture.setOnFrameAvailableListener(this);
        readyLatch.countDown();

        // Start the sensors and set the initial view size.
        if (orientationTracker.handler == null) {
            // Sensors start only if the tracker has no handler yet, and their events arrive on
            // their own HandlerThread. With no sensor, or a failed registration, the loop keeps
            // using the fallback view.
            Sensor rotationSensor = orientationTracker.sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            if (rotationSensor == null) {
                AdsLog.error("No Sensor of TYPE_ROTATION_VECTOR");
            } else {
                HandlerThread handlerThread = new HandlerThread("OrientationMonitor");
                handlerThread.start();
                SensorHandler handler = orientationTracker.handler = new SensorHandler(handlerThread.getLooper());
                if (!orientationTracker.sensorManager.registerListener(orientationTracker, rotationSensor,
                        SensorManager.SENSOR_DELAY_FASTEST, handler)) {
                    AdsLog.error("SensorManager.registerListener failed.");
                    orientationTracker.stop();
                }
            }
        }
        // Forces the first pass to set the viewport and the field-of-view uniforms.
        viewportDirty = true;

        // The main loop.
        try {
            // Each pass latches pending frames, builds the view matrix, draws, swaps, applies any
            // size change, then waits for a frame, a resize or release.
            while (!released) {
                // Next frame.
                while (pendingFrames > 0) {
                    // updateTexImage must run on the thread whose context owns the texture. It is
                    // called once for each counted frame.
                    surfaceTexture.updateTexImage();
                    synchronized (lock) {
                        pendingFrames--;
                    }
                }
                // Find the rotation matrix.
                if (orientationTracker.getRotationMatrix(sensorRotation)) {
                    // baseYaw is fixed from the first sensor reading, so dragged yaw is measured
                    // from the heading at start.
                    if (Float.isNaN(baseYaw)) {
                        // Rotate the vector (0, 1, 0) by the sensor rotation to find its heading.
                        float x = sensorRotation[0] * 0.0f + sensorRotation[1] * 1.0f + sensorRotation[2] * 0.0f;
                        float y = sensorRotation[3] * 0.0f + sensorRotation[4] * 1.0f + sensorRotation[5] * 0.0f;
                        // Uses sensorRotation[1] and [4]. For (0, 1), atan2 gives π/2 and baseYaw
                        // is 0; for (1, 0), baseYaw is π/2.
                        baseYaw = -((float) Math.atan2(y, x) - (float) Math.PI / 2);
                    }
                    setRotationZ(yawMatrix, yaw + baseYaw);
                } else {
                    // No sensor data yet.
                    setRotationY(sensorRotation, -(float) Math.PI / 2);
                    // Without sensor data, a fixed -π/2 rotation stands in and the dragged yaw
                    // applies with no base.
                    setRotationZ(yawMatrix, yaw);
                }
                setRotationY(offsetMatrix, (float) Math.PI / 2);
                // mvp = pitch · (sensor · (yaw · offset)). Each product goes into its own array
                // because multiplyMatrices can't write into an input.
                multiplyMatrices(tempMatrix, yawMatrix, offsetMatrix);
                multiplyMatrices(viewMatrix, sensorRotation, tempMatrix);
                setRotationY(pitchMatrix, pitch);
                multiplyMatrices(mvpMatrix, pitchMatrix, viewMatrix);
                // The shader turns each pixel's ray by this matrix and samples the frame at u =
                // 0.5 + atan(x, -z) / 2π, v = acos(y) / π.
                GLES20.glUniformMatrix3fv(uVMatLocation, 1, false, mvpMatrix, 0);
                // Draw the two triangles that form our screen-sized quad.
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                checkGlError("drawArrays");
                // Waits for the draw to complete before the swap.
                GLES20.glFinish();
                egl.eglSwapBuffers(eglDisplay, eglSurface);


                // Set up the viewport.
                synchronized (lock) {
                    if (viewportDirty) {
                        // Applied after this pass has drawn, so a new size shows from the next
                        // frame.
                        GLES20.glViewport(0, 0, width, height);
                        checkGlError("viewport");
                        // Prepare to calculate the GL angles.
                        int uFOVx = GLES20.glGetUniformLocation(program, "uFOVx");
                        int uFOVy = GLES20.glGetUniformLocation(program, "uFOVy");
                        // Pass them to the shader as half-angles from the central view
                        // direction; the longer side gets FOV_XY, the other is scaled by
                        // the aspect ratio.
                        if (width > height) {
                            // FOV_XY is about 50°. For 1920×1080: uFOVx = 0.8727 and
                            // uFOVy = 0.8727 × 1080 / 1920 ≈ 0.4909. A square view gets FOV_XY
                            // on both axes.
                            GLES20.glUniform1f(uFOVx, FOV_XY);
                            GLES20.glUniform1f(uFOVy, (FOV_XY  * height) / width);
                        } else {
                            GLES20.glUniform1f(uFOVx, (FOV_XY * width) / height);
                            GLES20.glUniform1f(uFOVy, (FOV_XY));
                        }
                        viewportDirty = false;
                    }
                }


                // Wait for an event.
                try {
                    // The check and the wait share the lock that setViewSize, release and
                    // onFrameAvailable notify on, so no wake-up is lost between them.
                    synchronized (lock) {
                        if (!released && !viewportDirty && pendingFrames == 0) {
                            // Interrupts are ignored; only released ends the loop.
                            lock.wait();
                        }
                    }
                } catch (InterruptedException e) {
                    // Nothing in particular to do.
                }
            }

        } catch (IllegalStateException e) {
            // Logged as a warning only. Any other Throwable is also reported.
            AdsLog.warn("SphericalVideoProcessor halted unexpectedly.");

        } catch (Throwable t) {
            AdsLog.errorWithThrowable("SphericalVideoProcessor died.", t);
            ServiceLocator.INSTANCE.clock.logError("SphericalVideoProcessor.run.2", t);

        } finally {
            // Stops sensors, detaches this listener so no more frames are counted, and tears down
            // EGL.
            orientationTracker.stop();
            surfaceTexture.setOnFrameAvailableListener(null);
            surfaceTexture = null;
            destroyEgl();
        }
    }

    /** Rotates the view by a drag of the given size in pixels. */
    public void onDrag(float x, float y) {
        // A drag across the whole longer side turns the view by 2 × FOV_XY. On a 1920 px side, a
        // 100 px drag turns about 0.091 rad.
        float len = Math.max(width, height);
        float dx = (x * 2 * FOV_XY) / len;
        float dy = (y * 2 * FOV_XY) / len;
        // Set the easy stuff.
        yaw -= dx;
        pitch -= dy;
        // Pitch is clamped to ±π/2 so the view stops at straight up or down. Yaw is not wrapped.
        if (pitch < - Math.PI / 2) {
            pitch = (float) - Math.PI / 2;
        }
        if (pitch > Math.PI / 2) {
            pitch = (float) Math.PI / 2;
        }
    }



}
