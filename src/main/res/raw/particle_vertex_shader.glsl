uniform mat4 u_MVPMatrix;
uniform float u_Time;

attribute vec3 a_Position;
attribute vec3 a_Target;
attribute float a_Time;
attribute float a_Seed;

varying float v_Alpha;

void main() {
    float t = clamp((u_Time - a_Time) / 2.0, 0.0, 1.0);
    gl_Position = u_MVPMatrix * vec4(mix(a_Position, a_Target, t), 1.0);
    gl_PointSize = a_Seed * (1.0 - t);
    v_Alpha = 1.0 - t;
}
