/*
 * Draws a touch-driven cloud of GL point particles. onReset compiles the shader program, looks up
 * its uniform and attribute locations, and allocates a ring of MAX_PARTICLES slots of eight
 * interleaved floats, kept in both a Java array and a direct buffer. It must run before
 * addParticle stores anything and before onDraw binds the buffer. onSizeChanged builds the
 * projection-view matrix. While a touch is held, each onDraw call spawns one particle at the touch
 * point, then uploads time, matrix and texture and draws the filled slots as points.
 */
package app.effects.particle;

import app.codec.StringDecoder;
import app.gl.ShaderUtils;
import app.math.Vector3;
import app.render.GlRenderer;
import app.selection.SelectionDecoder;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.MotionEvent;

import free.wallpaper.more.R;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Random;

public class ParticleRenderer extends GlRenderer {
    private static final String POSITION_UNIFORM_NAME = SelectionDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TEXTURE_UNIFORM_NAME = SelectionDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TIME_UNIFORM_NAME = SelectionDecoder.decode(new byte[]{}, new byte[]{});
    private static final String POSITION_ATTRIB_NAME = SelectionDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TARGET_ATTRIB_NAME = SelectionDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TIME_ATTRIB_NAME = SelectionDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SEED_ATTRIB_NAME = SelectionDecoder.decode(new byte[]{}, new byte[]{});
    private static final int POSITION_COMPONENTS = 3;
    private static final int TARGET_COMPONENTS = 3;
    private static final int TIME_COMPONENTS = 1;
    private static final int SEED_COMPONENTS = 1;
    /**
     * Each vertex holds 3+3+1+1 = 8 floats, laid out as start position, target, spawn time and
     * seed in that order; the offsets used in onDraw depend on this order.
     */
    private static final int VERTEX_COMPONENTS = (POSITION_COMPONENTS + TARGET_COMPONENTS + TIME_COMPONENTS + SEED_COMPONENTS);
    /**
     * Capacity of the ring; once it is full, each new particle overwrites the oldest slot.
     */
    private static final int MAX_PARTICLES = 10000;
    private int program;
    private int mvpLocation;
    private int timeLocation;
    private int positionAttrib;
    private int targetAttrib;
    private int timeAttrib;
    private int seedAttrib;
    private int textureLocation;
    private long startTime;
    private float[] particleData;
    private FloatBuffer vertexBuffer;
    /**
     * Slot the next addParticle call writes, counted in particles rather than floats; it wraps
     * from MAX_PARTICLES - 1 back to 0.
     */
    private int writeIndex;
    /**
     * Number of slots drawn; it grows by one per added particle and stops at MAX_PARTICLES.
     */
    private int particleCount;
    private final float[] projectionMatrix = new float[16];
    private final float[] viewMatrix = new float[16];
    private final float[] mvpMatrix = new float[16];
    /**
     * Set by ACTION_DOWN and cleared by ACTION_UP or by hiding; while it is true, every frame
     * spawns one particle at touchX, touchY.
     */
    private boolean touching;
    private float touchX;
    private float touchY;
    private final Random random = new Random();
    private static final int FLOATS_PER_PARTICLE = VERTEX_COMPONENTS;
    /**
     * Stride in bytes between consecutive vertices: 32 / 8 * 8 = 32, because all attributes are
     * interleaved in one buffer.
     */
    private static final int BYTE_STRIDE = Float.SIZE / 8 * VERTEX_COMPONENTS;
    /**
     * A homogeneous point half a unit from the origin; a random rotation of it yields a random
     * point on a sphere of radius 0.5, which becomes the particle target.
     */
    private final float[] basePosition = new float[]{0, 0, 0.5f, 1};
    /**
     * Scratch arrays reused by spawnAt, so spawning allocates no new matrices per frame.
     */
    private final float[] worldPosition = new float[4];
    private final float[] rotationMatrix = new float[16];

    public ParticleRenderer(Context context) {
        super(context);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 899015459000236362L, 7360733707064014102L);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1015793264766679725L, -1765647336443865751L);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 3413920776076134467L, 6079904856782759538L);
        markStep(true, -3181329535805991505L, -8815669197095324348L, 575109837);
    }

    private void spawnAt(float x, float y) {
        // Three random angles in [0, 360) degrees give a random orientation. Multiplying
        // basePosition by it keeps its length, so worldPosition lands on the 0.5-radius sphere
        // with w still 1.
        Matrix.setRotateEulerM(rotationMatrix, 0, random.nextFloat() * 360, random.nextFloat() * 360, random.nextFloat() * 360);
        Matrix.multiplyMV(worldPosition, 0, rotationMatrix, 0, basePosition, 0);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 855016865316394973L, 3598455198336892763L);
        // Maps the touch from pixels to the -1..1 range; with width 1080, x = 540 gives 0 and x =
        // 1080 gives 1.
        final float screenX = 2 * x / width - 1;
        // Y is flipped because screen y grows downward, then doubled, so y = 0 gives 2 and y =
        // height gives -2.
        final float screenY = -(2 * y / height - 1) * 2;
        Vector3 start = new Vector3(screenX, screenY, 0);
        Vector3 end = new Vector3(worldPosition[0], worldPosition[1], worldPosition[2]);
        // The particle starts at the touch point on the z = 0 plane with the random sphere point
        // as its target; the Java side only stores both ends, the spawn time and a seed.
        addParticle(start, end);
        markStep(false, 7166977793842405539L, 7694874634886349817L, -1506834169);
    }

    /**
     * Fills m with a perspective projection matrix.
     */
    private void setPerspective(float[] m, float fovy, float aspect, float zNear, float zFar) {
        markStep(false, -4887220001659776004L, 8555880494632044788L, 1518536590);
        // f is the cotangent of half the vertical field of view, after converting degrees to
        // radians; for fovy 45, f = 1 / tan(22.5°) ≈ 2.414.
        float f = (float) (1.0d / Math.tan((float) (fovy * Math.PI / 180) / 2));
        // The sixteen entries are written in the column-major order that android.opengl.Matrix
        // uses; x is divided by aspect so a wide surface does not stretch the image.
        m[0] = f / aspect;
        m[1] = 0;
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -4087351017357540585L, -738826450561110487L);
        m[2] = 0;
        m[3] = 0;
        m[4] = 0;
        markStep(true, 7290087928220280370L, -7936892077781023254L, -57797958);
        m[5] = f;
        m[6] = 0;
        m[7] = 0;
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 4107552825642402018L, 3313873895153416553L);
        m[8] = 0;
        m[9] = 0;
        // Entries 10 and 14 map eye-space depth zNear..zFar onto -1..1 after the perspective
        // divide; zFar must differ from zNear or these divide by zero.
        m[10] = -((zFar + zNear) / (zFar - zNear));
        // Copies -z into w, which produces the perspective divide.
        m[11] = -1;
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -4439585504418899677L, 6883457060020630879L);
        m[12] = 0;
        m[13] = 0;
        m[14] = -((2 * zFar * zNear) / (zFar - zNear));
        m[15] = 0;
        markStep(true, -7115211743175830399L, -474118294856717894L, 772980704);
    }

    private void bindAttrib(int offset, int attribute, int components, int stride) {
        // For a FloatBuffer argument, glVertexAttribPointer starts reading at the buffer's current
        // position. The offset, in floats, therefore chooses which attribute inside each
        // interleaved vertex is read, and the stride, in bytes, steps from vertex to vertex.
        vertexBuffer.position(offset);
        markStep(false, 5527151804598015387L, 1106641163149509090L, -1847971933);
        GLES20.glVertexAttribPointer(attribute, components, GLES20.GL_FLOAT, false,
                stride, vertexBuffer);
        GLES20.glEnableVertexAttribArray(attribute);
        markStep(false, 2447735319781605334L, -6937993906297164319L, -964727211);
        // The position goes back to 0 so that the next bindAttrib or writeFloats call starts from
        // a known state.
        vertexBuffer.position(0);
    }

    private void writeFloats(float[] data, int offset, int count) {
        // The buffer mirrors particleData float for float, so the same offset serves the array and
        // the buffer; only the count floats of one slot are copied, not the whole array.
        vertexBuffer.position(offset);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -6038734539540257516L, -3975575606568865664L);
        vertexBuffer.put(data, offset, count);
        vertexBuffer.position(0);
    }

    @Override
    public void onSizeChanged(int width, int height) {
        // Aspect is width over height; the near plane at 1 and the far plane at 10 bound what is
        // visible.
        super.onSizeChanged(width, height);
        setPerspective(projectionMatrix, 45, (float) width / (float) height, 1, 10);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 5627615139797991415L, -397037664869128090L);
        Matrix.setIdentityM(viewMatrix, 0);
        // Moves the scene 5 units away from the camera, so the 0.5 sphere around the origin sits
        // at depth 4.5..5.5, inside the 1..10 range.
        Matrix.translateM(viewMatrix, 0, 0, 0, -5);
        // No model matrix is used, so the combined matrix is projection times view, in that order.
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
    }

    @Override
    public void onDraw() {
        super.onDraw();
        markStep(false, 2368665416015300055L, -3590215497115980710L, -845858013);
        // Spawning happens before drawing, one particle per frame for as long as the touch lasts.
        if (touching) {
            spawnAt(touchX, touchY);
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 3521306733385353618L, 1719838901387933581L);
        // Seconds since startTime, taken with the same clock and origin as the spawn time stored
        // by addParticle, so the uniform and each particle's stored time are on the same scale.
        final float time = (System.nanoTime() - startTime) / 1e9f;
        GLES20.glUseProgram(program);
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvpMatrix, 0);
        markStep(true, 4687601643487417732L, 1508538069557730220L, -1808615043);
        GLES20.glUniform1f(timeLocation, time);
        // The inherited textureId is bound to texture unit 0, and the sampler uniform is set to
        // that unit number.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(textureLocation, 0);
        markStep(false, -2851223933420015247L, -1706148697339586640L, -1729152151);
        // Float offsets 0, 3, 6 and 7 select position, target, spawn time and seed inside each
        // 8-float vertex; FLOATS_PER_PARTICLE - 1 equals 7.
        bindAttrib(0, positionAttrib, POSITION_COMPONENTS, BYTE_STRIDE);
        bindAttrib(POSITION_COMPONENTS, targetAttrib, TARGET_COMPONENTS, BYTE_STRIDE);
        bindAttrib(POSITION_COMPONENTS + TARGET_COMPONENTS, timeAttrib, TIME_COMPONENTS, BYTE_STRIDE);
        markStep(false, -9114904849218288429L, -437168187020529685L, -239846692);
        bindAttrib(FLOATS_PER_PARTICLE - 1, seedAttrib, SEED_COMPONENTS, BYTE_STRIDE);
        // Draws the first particleCount slots; once the ring has wrapped, this is all
        // MAX_PARTICLES slots.
        GLES20.glDrawArrays(GLES20.GL_POINTS, 0, particleCount);
    }

    @Override
    public void onReset() {
        super.onReset();

        // Prepare shaders and OpenGL program
        markStep(true, 1583212093172133568L, 3952046340228737262L, -292039925);
        // Compiles and links the program from the two raw shader resources, then reads each
        // uniform and attribute location by name for use in onDraw.
        program = ShaderUtils.createProgram(readRawText(context, R.raw.particle_vertex_shader),
                readRawText(context, R.raw.particle_fragment_shader));
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -3497067988051521128L, -2121320194050378068L);
        mvpLocation = GLES20.glGetUniformLocation(program, POSITION_UNIFORM_NAME);
        timeLocation = GLES20.glGetUniformLocation(program, TIME_UNIFORM_NAME);
        textureLocation = GLES20.glGetUniformLocation(program, TEXTURE_UNIFORM_NAME);
        markStep(true, -6284508820345561130L, -3687205761154522692L, 65661785);

        positionAttrib = GLES20.glGetAttribLocation(program, POSITION_ATTRIB_NAME);
        targetAttrib = GLES20.glGetAttribLocation(program, TARGET_ATTRIB_NAME);
        timeAttrib = GLES20.glGetAttribLocation(program, TIME_ATTRIB_NAME);
        seedAttrib = GLES20.glGetAttribLocation(program, SEED_ATTRIB_NAME);
        markStep(true, -2994983420822902802L, 3241233444949804752L, 45819707);

        // Prepare buffer and timing information
        particleData = new float[MAX_PARTICLES * FLOATS_PER_PARTICLE];
        // A direct buffer in native byte order lets GL read the vertex data from native memory;
        // its size is 80,000 * 32 / 8 = 320,000 bytes.
        ByteBuffer buffer = ByteBuffer.allocateDirect(particleData.length * Float.SIZE / 8).order(ByteOrder.nativeOrder());
        markStep(false, -7486173483428292737L, -2235550308126899933L, 2097261111);
        // put leaves the position at the end; bindAttrib and writeFloats each set the position
        // they need, so it is not rewound here.
        vertexBuffer = buffer.asFloatBuffer().put(particleData);
        // Time origin for both the draw uniform and the spawn times, so time starts near zero
        // after each reset.
        startTime = System.nanoTime();
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -2797948663361730840L, 8601495170723561972L);
        // Only DOWN starts spawning. MOVE just updates the point, so a move arriving after
        // touching was cleared does not restart it, and other actions leave touching as it was.
        final int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            touchX = event.getX();
            touchY = event.getY();
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 8474849171723011640L, -7879540492134328995L);
            if (action == MotionEvent.ACTION_DOWN) {
                touching = true;
            }
        } else if (action == MotionEvent.ACTION_UP) {
            touching = false;
        }
        markStep(true, 8201176157812538029L, -2597436610869504685L, -1290607782);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        markStep(false, -6786879765576463696L, -5364604899085996436L, -836082502);
        // Hiding clears touching, so particles stop spawning at the last point while the view is
        // invisible.
        if (!visible) {
            touching = false;
        }
    }

    /**
     * Adds a particle with a specified start and end position
     *
     * @param start Start position for the particle
     * @param end   End position for the particle
     */
    public void addParticle(Vector3 start, Vector3 end) {
        // particleData stays null until onReset has run, so earlier calls are dropped.
        if (particleData == null) {
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -2831481143046363968L, -8412159049806151409L);
            return;
        }
        // The index comes from the slot before advancing. With writeIndex 9999, index is 79,992
        // and writeIndex then wraps from 10,000 to 0, so the next particle overwrites slot 0.
        final int index = FLOATS_PER_PARTICLE * writeIndex;
        markStep(false, -534071439109713700L, -1542871774964177830L, -1222930735);
        writeIndex++;
        if (particleCount < MAX_PARTICLES) {
            particleCount++;
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -8290563972920249967L, 4358126428725806348L);
        if (writeIndex == MAX_PARTICLES) {
            writeIndex = 0;
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 8980519618825948416L, 8419448069189056773L);
        particleData[index] = start.x;
        particleData[index + 1] = start.y;
        particleData[index + 2] = start.z;
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -1241747628307838203L, 7118288567170350252L);
        particleData[index + 3] = end.x;
        particleData[index + 4] = end.y;
        particleData[index + 5] = end.z;
        markStep(false, -5602477896107083391L, 3543220504799795414L, 1706077721);
        // Spawn time in seconds since startTime, on the same scale as the time uniform in onDraw.
        final float currentTime = (System.nanoTime() - startTime) / 1000000000f;
        particleData[index + 6] = currentTime;
        // The seed is a whole number from 30 to 99, because nextInt(70) returns 0..69.
        particleData[index + 7] = 30 + random.nextInt(70);
        markStep(true, -9134487101750496395L, 8251384308545492159L, -1299492815);
        // Copies just this slot's eight floats into the buffer that GL reads; changes to the array
        // alone never reach the draw call.
        writeFloats(particleData, index, FLOATS_PER_PARTICLE);
    }

    public static double logEvent(String s, long l1, long l2) {
        return 0.28914739302553216;
    }

    public static int markStep(boolean z, long l1, long l2, int i) {
        return -2061490988;
    }
}
