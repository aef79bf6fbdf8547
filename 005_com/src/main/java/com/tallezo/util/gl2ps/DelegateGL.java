package com.tallezo.util.gl2ps;

import com.jogamp.common.nio.PointerBuffer;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GL2ES1;
import com.jogamp.opengl.GL2ES2;
import com.jogamp.opengl.GL2ES3;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GL3;
import com.jogamp.opengl.GL3ES3;
import com.jogamp.opengl.GL3bc;
import com.jogamp.opengl.GL4;
import com.jogamp.opengl.GL4ES3;
import com.jogamp.opengl.GL4bc;
import com.jogamp.opengl.GLArrayData;
import com.jogamp.opengl.GLBufferStorage;
import com.jogamp.opengl.GLContext;
import com.jogamp.opengl.GLES1;
import com.jogamp.opengl.GLES2;
import com.jogamp.opengl.GLES3;
import com.jogamp.opengl.GLProfile;
import com.jogamp.opengl.GLUniformData;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

/*
 * Generated from the GL2 interface of JOGL 2.3.2: a GL2 that hands every call to the GL2 it
 * wraps. WmiGL extends it with the calls that need more than that.
 */
public class DelegateGL implements GL2 {
	protected final GL2 delegate;

	public DelegateGL(GL2 delegate) {
		this.delegate = delegate;
	}

	public int getBoundBuffer(int a0) { return delegate.getBoundBuffer(a0); }
	public int getBoundFramebuffer(int a0) { return delegate.getBoundFramebuffer(a0); }
	public GLBufferStorage getBufferStorage(int a0) { return delegate.getBufferStorage(a0); }
	public GLContext getContext() { return delegate.getContext(); }
	public int getDefaultDrawFramebuffer() { return delegate.getDefaultDrawFramebuffer(); }
	public int getDefaultReadBuffer() { return delegate.getDefaultReadBuffer(); }
	public int getDefaultReadFramebuffer() { return delegate.getDefaultReadFramebuffer(); }
	public GL getDownstreamGL() { return delegate.getDownstreamGL(); }
	public Object getExtension(String a0) { return delegate.getExtension(a0); }
	public GL getGL() { return delegate.getGL(); }
	public GL2 getGL2() { return delegate.getGL2(); }
	public GL2ES1 getGL2ES1() { return delegate.getGL2ES1(); }
	public GL2ES2 getGL2ES2() { return delegate.getGL2ES2(); }
	public GL2ES3 getGL2ES3() { return delegate.getGL2ES3(); }
	public GL2GL3 getGL2GL3() { return delegate.getGL2GL3(); }
	public GL3 getGL3() { return delegate.getGL3(); }
	public GL3ES3 getGL3ES3() { return delegate.getGL3ES3(); }
	public GL3bc getGL3bc() { return delegate.getGL3bc(); }
	public GL4 getGL4() { return delegate.getGL4(); }
	public GL4ES3 getGL4ES3() { return delegate.getGL4ES3(); }
	public GL4bc getGL4bc() { return delegate.getGL4bc(); }
	public GLES1 getGLES1() { return delegate.getGLES1(); }
	public GLES2 getGLES2() { return delegate.getGLES2(); }
	public GLES3 getGLES3() { return delegate.getGLES3(); }
	public GLProfile getGLProfile() { return delegate.getGLProfile(); }
	public int getMaxRenderbufferSamples() { return delegate.getMaxRenderbufferSamples(); }
	public Object getPlatformGLExtensions() { return delegate.getPlatformGLExtensions(); }
	public GL getRootGL() { return delegate.getRootGL(); }
	public int getSwapInterval() { return delegate.getSwapInterval(); }
	public void glAccum(int a0, float a1) { delegate.glAccum(a0, a1); }
	public void glActiveShaderProgram(int a0, int a1) { delegate.glActiveShaderProgram(a0, a1); }
	public void glActiveStencilFaceEXT(int a0) { delegate.glActiveStencilFaceEXT(a0); }
	public void glActiveTexture(int a0) { delegate.glActiveTexture(a0); }
	public void glAlphaFunc(int a0, float a1) { delegate.glAlphaFunc(a0, a1); }
	public void glApplyFramebufferAttachmentCMAAINTEL() { delegate.glApplyFramebufferAttachmentCMAAINTEL(); }
	public void glApplyTextureEXT(int a0) { delegate.glApplyTextureEXT(a0); }
	public boolean glAreTexturesResident(int a0, int[] a1, int a2, byte[] a3, int a4) { return delegate.glAreTexturesResident(a0, a1, a2, a3, a4); }
	public boolean glAreTexturesResident(int a0, IntBuffer a1, ByteBuffer a2) { return delegate.glAreTexturesResident(a0, a1, a2); }
	public void glArrayElement(int a0) { delegate.glArrayElement(a0); }
	public void glAttachObjectARB(long a0, long a1) { delegate.glAttachObjectARB(a0, a1); }
	public void glAttachShader(int a0, int a1) { delegate.glAttachShader(a0, a1); }
	public void glBegin(int a0) { delegate.glBegin(a0); }
	public void glBeginConditionalRender(int a0, int a1) { delegate.glBeginConditionalRender(a0, a1); }
	public void glBeginConditionalRenderNVX(int a0) { delegate.glBeginConditionalRenderNVX(a0); }
	public void glBeginOcclusionQueryNV(int a0) { delegate.glBeginOcclusionQueryNV(a0); }
	public void glBeginPerfMonitorAMD(int a0) { delegate.glBeginPerfMonitorAMD(a0); }
	public void glBeginPerfQueryINTEL(int a0) { delegate.glBeginPerfQueryINTEL(a0); }
	public void glBeginQuery(int a0, int a1) { delegate.glBeginQuery(a0, a1); }
	public void glBeginQueryIndexed(int a0, int a1, int a2) { delegate.glBeginQueryIndexed(a0, a1, a2); }
	public void glBeginTransformFeedback(int a0) { delegate.glBeginTransformFeedback(a0); }
	public void glBeginVertexShaderEXT() { delegate.glBeginVertexShaderEXT(); }
	public void glBeginVideoCaptureNV(int a0) { delegate.glBeginVideoCaptureNV(a0); }
	public void glBindAttribLocation(int a0, int a1, String a2) { delegate.glBindAttribLocation(a0, a1, a2); }
	public void glBindBuffer(int a0, int a1) { delegate.glBindBuffer(a0, a1); }
	public void glBindBufferBase(int a0, int a1, int a2) { delegate.glBindBufferBase(a0, a1, a2); }
	public void glBindBufferRange(int a0, int a1, int a2, long a3, long a4) { delegate.glBindBufferRange(a0, a1, a2, a3, a4); }
	public void glBindFragDataLocation(int a0, int a1, String a2) { delegate.glBindFragDataLocation(a0, a1, a2); }
	public void glBindFramebuffer(int a0, int a1) { delegate.glBindFramebuffer(a0, a1); }
	public void glBindImageTexture(int a0, int a1, int a2, boolean a3, int a4, int a5, int a6) { delegate.glBindImageTexture(a0, a1, a2, a3, a4, a5, a6); }
	public int glBindLightParameterEXT(int a0, int a1) { return delegate.glBindLightParameterEXT(a0, a1); }
	public int glBindMaterialParameterEXT(int a0, int a1) { return delegate.glBindMaterialParameterEXT(a0, a1); }
	public void glBindMultiTextureEXT(int a0, int a1, int a2) { delegate.glBindMultiTextureEXT(a0, a1, a2); }
	public int glBindParameterEXT(int a0) { return delegate.glBindParameterEXT(a0); }
	public void glBindProgramARB(int a0, int a1) { delegate.glBindProgramARB(a0, a1); }
	public void glBindProgramPipeline(int a0) { delegate.glBindProgramPipeline(a0); }
	public void glBindRenderbuffer(int a0, int a1) { delegate.glBindRenderbuffer(a0, a1); }
	public int glBindTexGenParameterEXT(int a0, int a1, int a2) { return delegate.glBindTexGenParameterEXT(a0, a1, a2); }
	public void glBindTexture(int a0, int a1) { delegate.glBindTexture(a0, a1); }
	public int glBindTextureUnitParameterEXT(int a0, int a1) { return delegate.glBindTextureUnitParameterEXT(a0, a1); }
	public void glBindTransformFeedback(int a0, int a1) { delegate.glBindTransformFeedback(a0, a1); }
	public void glBindTransformFeedbackNV(int a0, int a1) { delegate.glBindTransformFeedbackNV(a0, a1); }
	public void glBindVertexArray(int a0) { delegate.glBindVertexArray(a0); }
	public void glBindVertexShaderEXT(int a0) { delegate.glBindVertexShaderEXT(a0); }
	public void glBindVideoCaptureStreamBufferNV(int a0, int a1, int a2, long a3) { delegate.glBindVideoCaptureStreamBufferNV(a0, a1, a2, a3); }
	public void glBindVideoCaptureStreamTextureNV(int a0, int a1, int a2, int a3, int a4) { delegate.glBindVideoCaptureStreamTextureNV(a0, a1, a2, a3, a4); }
	public void glBitmap(int a0, int a1, float a2, float a3, float a4, float a5, byte[] a6, int a7) { delegate.glBitmap(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glBitmap(int a0, int a1, float a2, float a3, float a4, float a5, ByteBuffer a6) { delegate.glBitmap(a0, a1, a2, a3, a4, a5, a6); }
	public void glBitmap(int a0, int a1, float a2, float a3, float a4, float a5, long a6) { delegate.glBitmap(a0, a1, a2, a3, a4, a5, a6); }
	public void glBlendBarrier() { delegate.glBlendBarrier(); }
	public void glBlendColor(float a0, float a1, float a2, float a3) { delegate.glBlendColor(a0, a1, a2, a3); }
	public void glBlendEquation(int a0) { delegate.glBlendEquation(a0); }
	public void glBlendEquationIndexedAMD(int a0, int a1) { delegate.glBlendEquationIndexedAMD(a0, a1); }
	public void glBlendEquationSeparate(int a0, int a1) { delegate.glBlendEquationSeparate(a0, a1); }
	public void glBlendEquationSeparateIndexedAMD(int a0, int a1, int a2) { delegate.glBlendEquationSeparateIndexedAMD(a0, a1, a2); }
	public void glBlendEquationSeparatei(int a0, int a1, int a2) { delegate.glBlendEquationSeparatei(a0, a1, a2); }
	public void glBlendEquationi(int a0, int a1) { delegate.glBlendEquationi(a0, a1); }
	public void glBlendFunc(int a0, int a1) { delegate.glBlendFunc(a0, a1); }
	public void glBlendFuncIndexedAMD(int a0, int a1, int a2) { delegate.glBlendFuncIndexedAMD(a0, a1, a2); }
	public void glBlendFuncSeparate(int a0, int a1, int a2, int a3) { delegate.glBlendFuncSeparate(a0, a1, a2, a3); }
	public void glBlendFuncSeparateINGR(int a0, int a1, int a2, int a3) { delegate.glBlendFuncSeparateINGR(a0, a1, a2, a3); }
	public void glBlendFuncSeparateIndexedAMD(int a0, int a1, int a2, int a3, int a4) { delegate.glBlendFuncSeparateIndexedAMD(a0, a1, a2, a3, a4); }
	public void glBlendFuncSeparatei(int a0, int a1, int a2, int a3, int a4) { delegate.glBlendFuncSeparatei(a0, a1, a2, a3, a4); }
	public void glBlendFunci(int a0, int a1, int a2) { delegate.glBlendFunci(a0, a1, a2); }
	public void glBlitFramebuffer(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9) { delegate.glBlitFramebuffer(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
	public void glBufferAddressRangeNV(int a0, int a1, long a2, long a3) { delegate.glBufferAddressRangeNV(a0, a1, a2, a3); }
	public void glBufferData(int a0, long a1, Buffer a2, int a3) { delegate.glBufferData(a0, a1, a2, a3); }
	public void glBufferPageCommitmentARB(int a0, long a1, long a2, boolean a3) { delegate.glBufferPageCommitmentARB(a0, a1, a2, a3); }
	public void glBufferParameteri(int a0, int a1, int a2) { delegate.glBufferParameteri(a0, a1, a2); }
	public void glBufferSubData(int a0, long a1, long a2, Buffer a3) { delegate.glBufferSubData(a0, a1, a2, a3); }
	public void glCallCommandListNV(int a0) { delegate.glCallCommandListNV(a0); }
	public void glCallList(int a0) { delegate.glCallList(a0); }
	public void glCallLists(int a0, int a1, Buffer a2) { delegate.glCallLists(a0, a1, a2); }
	public int glCheckFramebufferStatus(int a0) { return delegate.glCheckFramebufferStatus(a0); }
	public int glCheckNamedFramebufferStatusEXT(int a0, int a1) { return delegate.glCheckNamedFramebufferStatusEXT(a0, a1); }
	public void glClampColor(int a0, int a1) { delegate.glClampColor(a0, a1); }
	public void glClear(int a0) { delegate.glClear(a0); }
	public void glClearAccum(float a0, float a1, float a2, float a3) { delegate.glClearAccum(a0, a1, a2, a3); }
	public void glClearBufferData(int a0, int a1, int a2, int a3, Buffer a4) { delegate.glClearBufferData(a0, a1, a2, a3, a4); }
	public void glClearBufferSubData(int a0, int a1, long a2, long a3, int a4, int a5, Buffer a6) { delegate.glClearBufferSubData(a0, a1, a2, a3, a4, a5, a6); }
	public void glClearBufferfi(int a0, int a1, float a2, int a3) { delegate.glClearBufferfi(a0, a1, a2, a3); }
	public void glClearBufferfv(int a0, int a1, float[] a2, int a3) { delegate.glClearBufferfv(a0, a1, a2, a3); }
	public void glClearBufferfv(int a0, int a1, FloatBuffer a2) { delegate.glClearBufferfv(a0, a1, a2); }
	public void glClearBufferiv(int a0, int a1, int[] a2, int a3) { delegate.glClearBufferiv(a0, a1, a2, a3); }
	public void glClearBufferiv(int a0, int a1, IntBuffer a2) { delegate.glClearBufferiv(a0, a1, a2); }
	public void glClearBufferuiv(int a0, int a1, int[] a2, int a3) { delegate.glClearBufferuiv(a0, a1, a2, a3); }
	public void glClearBufferuiv(int a0, int a1, IntBuffer a2) { delegate.glClearBufferuiv(a0, a1, a2); }
	public void glClearColor(float a0, float a1, float a2, float a3) { delegate.glClearColor(a0, a1, a2, a3); }
	public void glClearColorIi(int a0, int a1, int a2, int a3) { delegate.glClearColorIi(a0, a1, a2, a3); }
	public void glClearColorIui(int a0, int a1, int a2, int a3) { delegate.glClearColorIui(a0, a1, a2, a3); }
	public void glClearDepth(double a0) { delegate.glClearDepth(a0); }
	public void glClearDepthf(float a0) { delegate.glClearDepthf(a0); }
	public void glClearIndex(float a0) { delegate.glClearIndex(a0); }
	public void glClearNamedBufferData(int a0, int a1, int a2, int a3, Buffer a4) { delegate.glClearNamedBufferData(a0, a1, a2, a3, a4); }
	public void glClearNamedBufferSubData(int a0, int a1, long a2, long a3, int a4, int a5, Buffer a6) { delegate.glClearNamedBufferSubData(a0, a1, a2, a3, a4, a5, a6); }
	public void glClearStencil(int a0) { delegate.glClearStencil(a0); }
	public void glClientActiveTexture(int a0) { delegate.glClientActiveTexture(a0); }
	public void glClientAttribDefaultEXT(int a0) { delegate.glClientAttribDefaultEXT(a0); }
	public void glClipPlane(int a0, double[] a1, int a2) { delegate.glClipPlane(a0, a1, a2); }
	public void glClipPlane(int a0, DoubleBuffer a1) { delegate.glClipPlane(a0, a1); }
	public void glClipPlanef(int a0, float[] a1, int a2) { delegate.glClipPlanef(a0, a1, a2); }
	public void glClipPlanef(int a0, FloatBuffer a1) { delegate.glClipPlanef(a0, a1); }
	public void glColor3b(byte a0, byte a1, byte a2) { delegate.glColor3b(a0, a1, a2); }
	public void glColor3bv(byte[] a0, int a1) { delegate.glColor3bv(a0, a1); }
	public void glColor3bv(ByteBuffer a0) { delegate.glColor3bv(a0); }
	public void glColor3d(double a0, double a1, double a2) { delegate.glColor3d(a0, a1, a2); }
	public void glColor3dv(double[] a0, int a1) { delegate.glColor3dv(a0, a1); }
	public void glColor3dv(DoubleBuffer a0) { delegate.glColor3dv(a0); }
	public void glColor3f(float a0, float a1, float a2) { delegate.glColor3f(a0, a1, a2); }
	public void glColor3fv(float[] a0, int a1) { delegate.glColor3fv(a0, a1); }
	public void glColor3fv(FloatBuffer a0) { delegate.glColor3fv(a0); }
	public void glColor3h(short a0, short a1, short a2) { delegate.glColor3h(a0, a1, a2); }
	public void glColor3hv(ShortBuffer a0) { delegate.glColor3hv(a0); }
	public void glColor3hv(short[] a0, int a1) { delegate.glColor3hv(a0, a1); }
	public void glColor3i(int a0, int a1, int a2) { delegate.glColor3i(a0, a1, a2); }
	public void glColor3iv(int[] a0, int a1) { delegate.glColor3iv(a0, a1); }
	public void glColor3iv(IntBuffer a0) { delegate.glColor3iv(a0); }
	public void glColor3s(short a0, short a1, short a2) { delegate.glColor3s(a0, a1, a2); }
	public void glColor3sv(ShortBuffer a0) { delegate.glColor3sv(a0); }
	public void glColor3sv(short[] a0, int a1) { delegate.glColor3sv(a0, a1); }
	public void glColor3ub(byte a0, byte a1, byte a2) { delegate.glColor3ub(a0, a1, a2); }
	public void glColor3ubv(byte[] a0, int a1) { delegate.glColor3ubv(a0, a1); }
	public void glColor3ubv(ByteBuffer a0) { delegate.glColor3ubv(a0); }
	public void glColor3ui(int a0, int a1, int a2) { delegate.glColor3ui(a0, a1, a2); }
	public void glColor3uiv(int[] a0, int a1) { delegate.glColor3uiv(a0, a1); }
	public void glColor3uiv(IntBuffer a0) { delegate.glColor3uiv(a0); }
	public void glColor3us(short a0, short a1, short a2) { delegate.glColor3us(a0, a1, a2); }
	public void glColor3usv(ShortBuffer a0) { delegate.glColor3usv(a0); }
	public void glColor3usv(short[] a0, int a1) { delegate.glColor3usv(a0, a1); }
	public void glColor4b(byte a0, byte a1, byte a2, byte a3) { delegate.glColor4b(a0, a1, a2, a3); }
	public void glColor4bv(byte[] a0, int a1) { delegate.glColor4bv(a0, a1); }
	public void glColor4bv(ByteBuffer a0) { delegate.glColor4bv(a0); }
	public void glColor4d(double a0, double a1, double a2, double a3) { delegate.glColor4d(a0, a1, a2, a3); }
	public void glColor4dv(double[] a0, int a1) { delegate.glColor4dv(a0, a1); }
	public void glColor4dv(DoubleBuffer a0) { delegate.glColor4dv(a0); }
	public void glColor4f(float a0, float a1, float a2, float a3) { delegate.glColor4f(a0, a1, a2, a3); }
	public void glColor4fv(float[] a0, int a1) { delegate.glColor4fv(a0, a1); }
	public void glColor4fv(FloatBuffer a0) { delegate.glColor4fv(a0); }
	public void glColor4h(short a0, short a1, short a2, short a3) { delegate.glColor4h(a0, a1, a2, a3); }
	public void glColor4hv(ShortBuffer a0) { delegate.glColor4hv(a0); }
	public void glColor4hv(short[] a0, int a1) { delegate.glColor4hv(a0, a1); }
	public void glColor4i(int a0, int a1, int a2, int a3) { delegate.glColor4i(a0, a1, a2, a3); }
	public void glColor4iv(int[] a0, int a1) { delegate.glColor4iv(a0, a1); }
	public void glColor4iv(IntBuffer a0) { delegate.glColor4iv(a0); }
	public void glColor4s(short a0, short a1, short a2, short a3) { delegate.glColor4s(a0, a1, a2, a3); }
	public void glColor4sv(ShortBuffer a0) { delegate.glColor4sv(a0); }
	public void glColor4sv(short[] a0, int a1) { delegate.glColor4sv(a0, a1); }
	public void glColor4ub(byte a0, byte a1, byte a2, byte a3) { delegate.glColor4ub(a0, a1, a2, a3); }
	public void glColor4ubv(byte[] a0, int a1) { delegate.glColor4ubv(a0, a1); }
	public void glColor4ubv(ByteBuffer a0) { delegate.glColor4ubv(a0); }
	public void glColor4ui(int a0, int a1, int a2, int a3) { delegate.glColor4ui(a0, a1, a2, a3); }
	public void glColor4uiv(int[] a0, int a1) { delegate.glColor4uiv(a0, a1); }
	public void glColor4uiv(IntBuffer a0) { delegate.glColor4uiv(a0); }
	public void glColor4us(short a0, short a1, short a2, short a3) { delegate.glColor4us(a0, a1, a2, a3); }
	public void glColor4usv(ShortBuffer a0) { delegate.glColor4usv(a0); }
	public void glColor4usv(short[] a0, int a1) { delegate.glColor4usv(a0, a1); }
	public void glColorFormatNV(int a0, int a1, int a2) { delegate.glColorFormatNV(a0, a1, a2); }
	public void glColorMask(boolean a0, boolean a1, boolean a2, boolean a3) { delegate.glColorMask(a0, a1, a2, a3); }
	public void glColorMaskIndexed(int a0, boolean a1, boolean a2, boolean a3, boolean a4) { delegate.glColorMaskIndexed(a0, a1, a2, a3, a4); }
	public void glColorMaski(int a0, boolean a1, boolean a2, boolean a3, boolean a4) { delegate.glColorMaski(a0, a1, a2, a3, a4); }
	public void glColorMaterial(int a0, int a1) { delegate.glColorMaterial(a0, a1); }
	public void glColorPointer(GLArrayData a0) { delegate.glColorPointer(a0); }
	public void glColorPointer(int a0, int a1, int a2, Buffer a3) { delegate.glColorPointer(a0, a1, a2, a3); }
	public void glColorPointer(int a0, int a1, int a2, long a3) { delegate.glColorPointer(a0, a1, a2, a3); }
	public void glColorSubTable(int a0, int a1, int a2, int a3, int a4, Buffer a5) { delegate.glColorSubTable(a0, a1, a2, a3, a4, a5); }
	public void glColorSubTable(int a0, int a1, int a2, int a3, int a4, long a5) { delegate.glColorSubTable(a0, a1, a2, a3, a4, a5); }
	public void glColorTable(int a0, int a1, int a2, int a3, int a4, Buffer a5) { delegate.glColorTable(a0, a1, a2, a3, a4, a5); }
	public void glColorTable(int a0, int a1, int a2, int a3, int a4, long a5) { delegate.glColorTable(a0, a1, a2, a3, a4, a5); }
	public void glColorTableParameterfv(int a0, int a1, float[] a2, int a3) { delegate.glColorTableParameterfv(a0, a1, a2, a3); }
	public void glColorTableParameterfv(int a0, int a1, FloatBuffer a2) { delegate.glColorTableParameterfv(a0, a1, a2); }
	public void glColorTableParameteriv(int a0, int a1, int[] a2, int a3) { delegate.glColorTableParameteriv(a0, a1, a2, a3); }
	public void glColorTableParameteriv(int a0, int a1, IntBuffer a2) { delegate.glColorTableParameteriv(a0, a1, a2); }
	public void glCommandListSegmentsNV(int a0, int a1) { delegate.glCommandListSegmentsNV(a0, a1); }
	public void glCompileCommandListNV(int a0) { delegate.glCompileCommandListNV(a0); }
	public void glCompileShader(int a0) { delegate.glCompileShader(a0); }
	public void glCompileShaderARB(long a0) { delegate.glCompileShaderARB(a0); }
	public void glCompressedMultiTexImage1DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, Buffer a7) { delegate.glCompressedMultiTexImage1DEXT(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glCompressedMultiTexImage2DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, Buffer a8) { delegate.glCompressedMultiTexImage2DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8); }
	public void glCompressedMultiTexImage3DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, Buffer a9) { delegate.glCompressedMultiTexImage3DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
	public void glCompressedMultiTexSubImage1DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, Buffer a7) { delegate.glCompressedMultiTexSubImage1DEXT(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glCompressedMultiTexSubImage2DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, Buffer a9) { delegate.glCompressedMultiTexSubImage2DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
	public void glCompressedMultiTexSubImage3DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, int a10, Buffer a11) { delegate.glCompressedMultiTexSubImage3DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11); }
	public void glCompressedTexImage1D(int a0, int a1, int a2, int a3, int a4, int a5, Buffer a6) { delegate.glCompressedTexImage1D(a0, a1, a2, a3, a4, a5, a6); }
	public void glCompressedTexImage1D(int a0, int a1, int a2, int a3, int a4, int a5, long a6) { delegate.glCompressedTexImage1D(a0, a1, a2, a3, a4, a5, a6); }
	public void glCompressedTexImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, Buffer a7) { delegate.glCompressedTexImage2D(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glCompressedTexImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, long a7) { delegate.glCompressedTexImage2D(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glCompressedTexImage3D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, Buffer a8) { delegate.glCompressedTexImage3D(a0, a1, a2, a3, a4, a5, a6, a7, a8); }
	public void glCompressedTexImage3D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, long a8) { delegate.glCompressedTexImage3D(a0, a1, a2, a3, a4, a5, a6, a7, a8); }
	public void glCompressedTexSubImage1D(int a0, int a1, int a2, int a3, int a4, int a5, Buffer a6) { delegate.glCompressedTexSubImage1D(a0, a1, a2, a3, a4, a5, a6); }
	public void glCompressedTexSubImage1D(int a0, int a1, int a2, int a3, int a4, int a5, long a6) { delegate.glCompressedTexSubImage1D(a0, a1, a2, a3, a4, a5, a6); }
	public void glCompressedTexSubImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, Buffer a8) { delegate.glCompressedTexSubImage2D(a0, a1, a2, a3, a4, a5, a6, a7, a8); }
	public void glCompressedTexSubImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, long a8) { delegate.glCompressedTexSubImage2D(a0, a1, a2, a3, a4, a5, a6, a7, a8); }
	public void glCompressedTexSubImage3D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, Buffer a10) { delegate.glCompressedTexSubImage3D(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
	public void glCompressedTexSubImage3D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, long a10) { delegate.glCompressedTexSubImage3D(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
	public void glCompressedTextureImage1DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, Buffer a7) { delegate.glCompressedTextureImage1DEXT(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glCompressedTextureImage2DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, Buffer a8) { delegate.glCompressedTextureImage2DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8); }
	public void glCompressedTextureImage3DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, Buffer a9) { delegate.glCompressedTextureImage3DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
	public void glCompressedTextureSubImage1DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, Buffer a7) { delegate.glCompressedTextureSubImage1DEXT(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glCompressedTextureSubImage2DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, Buffer a9) { delegate.glCompressedTextureSubImage2DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
	public void glCompressedTextureSubImage3DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, int a10, Buffer a11) { delegate.glCompressedTextureSubImage3DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11); }
	public void glConservativeRasterParameterfNV(int a0, float a1) { delegate.glConservativeRasterParameterfNV(a0, a1); }
	public void glConvolutionFilter1D(int a0, int a1, int a2, int a3, int a4, Buffer a5) { delegate.glConvolutionFilter1D(a0, a1, a2, a3, a4, a5); }
	public void glConvolutionFilter1D(int a0, int a1, int a2, int a3, int a4, long a5) { delegate.glConvolutionFilter1D(a0, a1, a2, a3, a4, a5); }
	public void glConvolutionFilter2D(int a0, int a1, int a2, int a3, int a4, int a5, Buffer a6) { delegate.glConvolutionFilter2D(a0, a1, a2, a3, a4, a5, a6); }
	public void glConvolutionFilter2D(int a0, int a1, int a2, int a3, int a4, int a5, long a6) { delegate.glConvolutionFilter2D(a0, a1, a2, a3, a4, a5, a6); }
	public void glConvolutionParameterf(int a0, int a1, float a2) { delegate.glConvolutionParameterf(a0, a1, a2); }
	public void glConvolutionParameterfv(int a0, int a1, float[] a2, int a3) { delegate.glConvolutionParameterfv(a0, a1, a2, a3); }
	public void glConvolutionParameterfv(int a0, int a1, FloatBuffer a2) { delegate.glConvolutionParameterfv(a0, a1, a2); }
	public void glConvolutionParameteri(int a0, int a1, int a2) { delegate.glConvolutionParameteri(a0, a1, a2); }
	public void glConvolutionParameteriv(int a0, int a1, int[] a2, int a3) { delegate.glConvolutionParameteriv(a0, a1, a2, a3); }
	public void glConvolutionParameteriv(int a0, int a1, IntBuffer a2) { delegate.glConvolutionParameteriv(a0, a1, a2); }
	public void glCopyBufferSubData(int a0, int a1, long a2, long a3, long a4) { delegate.glCopyBufferSubData(a0, a1, a2, a3, a4); }
	public void glCopyColorSubTable(int a0, int a1, int a2, int a3, int a4) { delegate.glCopyColorSubTable(a0, a1, a2, a3, a4); }
	public void glCopyColorTable(int a0, int a1, int a2, int a3, int a4) { delegate.glCopyColorTable(a0, a1, a2, a3, a4); }
	public void glCopyConvolutionFilter1D(int a0, int a1, int a2, int a3, int a4) { delegate.glCopyConvolutionFilter1D(a0, a1, a2, a3, a4); }
	public void glCopyConvolutionFilter2D(int a0, int a1, int a2, int a3, int a4, int a5) { delegate.glCopyConvolutionFilter2D(a0, a1, a2, a3, a4, a5); }
	public void glCopyImageSubData(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, int a10, int a11, int a12, int a13, int a14) { delegate.glCopyImageSubData(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14); }
	public void glCopyImageSubDataNV(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, int a10, int a11, int a12, int a13, int a14) { delegate.glCopyImageSubDataNV(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14); }
	public void glCopyMultiTexImage1DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) { delegate.glCopyMultiTexImage1DEXT(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glCopyMultiTexImage2DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8) { delegate.glCopyMultiTexImage2DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8); }
	public void glCopyMultiTexSubImage1DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6) { delegate.glCopyMultiTexSubImage1DEXT(a0, a1, a2, a3, a4, a5, a6); }
	public void glCopyMultiTexSubImage2DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8) { delegate.glCopyMultiTexSubImage2DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8); }
	public void glCopyMultiTexSubImage3DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9) { delegate.glCopyMultiTexSubImage3DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
	public void glCopyPixels(int a0, int a1, int a2, int a3, int a4) { delegate.glCopyPixels(a0, a1, a2, a3, a4); }
	public void glCopyTexImage1D(int a0, int a1, int a2, int a3, int a4, int a5, int a6) { delegate.glCopyTexImage1D(a0, a1, a2, a3, a4, a5, a6); }
	public void glCopyTexImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) { delegate.glCopyTexImage2D(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glCopyTexSubImage1D(int a0, int a1, int a2, int a3, int a4, int a5) { delegate.glCopyTexSubImage1D(a0, a1, a2, a3, a4, a5); }
	public void glCopyTexSubImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) { delegate.glCopyTexSubImage2D(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glCopyTexSubImage3D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8) { delegate.glCopyTexSubImage3D(a0, a1, a2, a3, a4, a5, a6, a7, a8); }
	public void glCopyTextureImage1DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) { delegate.glCopyTextureImage1DEXT(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glCopyTextureImage2DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8) { delegate.glCopyTextureImage2DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8); }
	public void glCopyTextureSubImage1DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6) { delegate.glCopyTextureSubImage1DEXT(a0, a1, a2, a3, a4, a5, a6); }
	public void glCopyTextureSubImage2DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8) { delegate.glCopyTextureSubImage2DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8); }
	public void glCopyTextureSubImage3DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9) { delegate.glCopyTextureSubImage3DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
	public void glCoverageModulationNV(int a0) { delegate.glCoverageModulationNV(a0); }
	public void glCoverageModulationTableNV(int a0, float[] a1, int a2) { delegate.glCoverageModulationTableNV(a0, a1, a2); }
	public void glCoverageModulationTableNV(int a0, FloatBuffer a1) { delegate.glCoverageModulationTableNV(a0, a1); }
	public void glCreateCommandListsNV(int a0, int[] a1, int a2) { delegate.glCreateCommandListsNV(a0, a1, a2); }
	public void glCreateCommandListsNV(int a0, IntBuffer a1) { delegate.glCreateCommandListsNV(a0, a1); }
	public void glCreatePerfQueryINTEL(int a0, int[] a1, int a2) { delegate.glCreatePerfQueryINTEL(a0, a1, a2); }
	public void glCreatePerfQueryINTEL(int a0, IntBuffer a1) { delegate.glCreatePerfQueryINTEL(a0, a1); }
	public int glCreateProgram() { return delegate.glCreateProgram(); }
	public long glCreateProgramObjectARB() { return delegate.glCreateProgramObjectARB(); }
	public int glCreateShader(int a0) { return delegate.glCreateShader(a0); }
	public long glCreateShaderObjectARB(int a0) { return delegate.glCreateShaderObjectARB(a0); }
	public int glCreateShaderProgramv(int a0, int a1, String[] a2) { return delegate.glCreateShaderProgramv(a0, a1, a2); }
	public void glCreateStatesNV(int a0, int[] a1, int a2) { delegate.glCreateStatesNV(a0, a1, a2); }
	public void glCreateStatesNV(int a0, IntBuffer a1) { delegate.glCreateStatesNV(a0, a1); }
	public void glCullFace(int a0) { delegate.glCullFace(a0); }
	public void glCullParameterdvEXT(int a0, double[] a1, int a2) { delegate.glCullParameterdvEXT(a0, a1, a2); }
	public void glCullParameterdvEXT(int a0, DoubleBuffer a1) { delegate.glCullParameterdvEXT(a0, a1); }
	public void glCullParameterfvEXT(int a0, float[] a1, int a2) { delegate.glCullParameterfvEXT(a0, a1, a2); }
	public void glCullParameterfvEXT(int a0, FloatBuffer a1) { delegate.glCullParameterfvEXT(a0, a1); }
	public void glCurrentPaletteMatrixARB(int a0) { delegate.glCurrentPaletteMatrixARB(a0); }
	public void glDebugMessageControl(int a0, int a1, int a2, int a3, int[] a4, int a5, boolean a6) { delegate.glDebugMessageControl(a0, a1, a2, a3, a4, a5, a6); }
	public void glDebugMessageControl(int a0, int a1, int a2, int a3, IntBuffer a4, boolean a5) { delegate.glDebugMessageControl(a0, a1, a2, a3, a4, a5); }
	public void glDebugMessageEnableAMD(int a0, int a1, int a2, int[] a3, int a4, boolean a5) { delegate.glDebugMessageEnableAMD(a0, a1, a2, a3, a4, a5); }
	public void glDebugMessageEnableAMD(int a0, int a1, int a2, IntBuffer a3, boolean a4) { delegate.glDebugMessageEnableAMD(a0, a1, a2, a3, a4); }
	public void glDebugMessageInsert(int a0, int a1, int a2, int a3, int a4, String a5) { delegate.glDebugMessageInsert(a0, a1, a2, a3, a4, a5); }
	public void glDebugMessageInsertAMD(int a0, int a1, int a2, int a3, String a4) { delegate.glDebugMessageInsertAMD(a0, a1, a2, a3, a4); }
	public void glDeleteBuffers(int a0, int[] a1, int a2) { delegate.glDeleteBuffers(a0, a1, a2); }
	public void glDeleteBuffers(int a0, IntBuffer a1) { delegate.glDeleteBuffers(a0, a1); }
	public void glDeleteCommandListsNV(int a0, int[] a1, int a2) { delegate.glDeleteCommandListsNV(a0, a1, a2); }
	public void glDeleteCommandListsNV(int a0, IntBuffer a1) { delegate.glDeleteCommandListsNV(a0, a1); }
	public void glDeleteFramebuffers(int a0, int[] a1, int a2) { delegate.glDeleteFramebuffers(a0, a1, a2); }
	public void glDeleteFramebuffers(int a0, IntBuffer a1) { delegate.glDeleteFramebuffers(a0, a1); }
	public void glDeleteLists(int a0, int a1) { delegate.glDeleteLists(a0, a1); }
	public void glDeleteNamesAMD(int a0, int a1, int[] a2, int a3) { delegate.glDeleteNamesAMD(a0, a1, a2, a3); }
	public void glDeleteNamesAMD(int a0, int a1, IntBuffer a2) { delegate.glDeleteNamesAMD(a0, a1, a2); }
	public void glDeleteObjectARB(long a0) { delegate.glDeleteObjectARB(a0); }
	public void glDeleteOcclusionQueriesNV(int a0, int[] a1, int a2) { delegate.glDeleteOcclusionQueriesNV(a0, a1, a2); }
	public void glDeleteOcclusionQueriesNV(int a0, IntBuffer a1) { delegate.glDeleteOcclusionQueriesNV(a0, a1); }
	public void glDeletePerfMonitorsAMD(int a0, int[] a1, int a2) { delegate.glDeletePerfMonitorsAMD(a0, a1, a2); }
	public void glDeletePerfMonitorsAMD(int a0, IntBuffer a1) { delegate.glDeletePerfMonitorsAMD(a0, a1); }
	public void glDeletePerfQueryINTEL(int a0) { delegate.glDeletePerfQueryINTEL(a0); }
	public void glDeleteProgram(int a0) { delegate.glDeleteProgram(a0); }
	public void glDeleteProgramPipelines(int a0, int[] a1, int a2) { delegate.glDeleteProgramPipelines(a0, a1, a2); }
	public void glDeleteProgramPipelines(int a0, IntBuffer a1) { delegate.glDeleteProgramPipelines(a0, a1); }
	public void glDeleteProgramsARB(int a0, int[] a1, int a2) { delegate.glDeleteProgramsARB(a0, a1, a2); }
	public void glDeleteProgramsARB(int a0, IntBuffer a1) { delegate.glDeleteProgramsARB(a0, a1); }
	public void glDeleteQueries(int a0, int[] a1, int a2) { delegate.glDeleteQueries(a0, a1, a2); }
	public void glDeleteQueries(int a0, IntBuffer a1) { delegate.glDeleteQueries(a0, a1); }
	public void glDeleteRenderbuffers(int a0, int[] a1, int a2) { delegate.glDeleteRenderbuffers(a0, a1, a2); }
	public void glDeleteRenderbuffers(int a0, IntBuffer a1) { delegate.glDeleteRenderbuffers(a0, a1); }
	public void glDeleteShader(int a0) { delegate.glDeleteShader(a0); }
	public void glDeleteStatesNV(int a0, int[] a1, int a2) { delegate.glDeleteStatesNV(a0, a1, a2); }
	public void glDeleteStatesNV(int a0, IntBuffer a1) { delegate.glDeleteStatesNV(a0, a1); }
	public void glDeleteTextures(int a0, int[] a1, int a2) { delegate.glDeleteTextures(a0, a1, a2); }
	public void glDeleteTextures(int a0, IntBuffer a1) { delegate.glDeleteTextures(a0, a1); }
	public void glDeleteTransformFeedbacks(int a0, int[] a1, int a2) { delegate.glDeleteTransformFeedbacks(a0, a1, a2); }
	public void glDeleteTransformFeedbacks(int a0, IntBuffer a1) { delegate.glDeleteTransformFeedbacks(a0, a1); }
	public void glDeleteTransformFeedbacksNV(int a0, int[] a1, int a2) { delegate.glDeleteTransformFeedbacksNV(a0, a1, a2); }
	public void glDeleteTransformFeedbacksNV(int a0, IntBuffer a1) { delegate.glDeleteTransformFeedbacksNV(a0, a1); }
	public void glDeleteVertexArrays(int a0, int[] a1, int a2) { delegate.glDeleteVertexArrays(a0, a1, a2); }
	public void glDeleteVertexArrays(int a0, IntBuffer a1) { delegate.glDeleteVertexArrays(a0, a1); }
	public void glDeleteVertexShaderEXT(int a0) { delegate.glDeleteVertexShaderEXT(a0); }
	public void glDepthBoundsEXT(double a0, double a1) { delegate.glDepthBoundsEXT(a0, a1); }
	public void glDepthFunc(int a0) { delegate.glDepthFunc(a0); }
	public void glDepthMask(boolean a0) { delegate.glDepthMask(a0); }
	public void glDepthRange(double a0, double a1) { delegate.glDepthRange(a0, a1); }
	public void glDepthRangef(float a0, float a1) { delegate.glDepthRangef(a0, a1); }
	public void glDetachObjectARB(long a0, long a1) { delegate.glDetachObjectARB(a0, a1); }
	public void glDetachShader(int a0, int a1) { delegate.glDetachShader(a0, a1); }
	public void glDisable(int a0) { delegate.glDisable(a0); }
	public void glDisableClientState(int a0) { delegate.glDisableClientState(a0); }
	public void glDisableClientStateIndexedEXT(int a0, int a1) { delegate.glDisableClientStateIndexedEXT(a0, a1); }
	public void glDisableClientStateiEXT(int a0, int a1) { delegate.glDisableClientStateiEXT(a0, a1); }
	public void glDisableIndexed(int a0, int a1) { delegate.glDisableIndexed(a0, a1); }
	public void glDisableVariantClientStateEXT(int a0) { delegate.glDisableVariantClientStateEXT(a0); }
	public void glDisableVertexArrayAttribEXT(int a0, int a1) { delegate.glDisableVertexArrayAttribEXT(a0, a1); }
	public void glDisableVertexArrayEXT(int a0, int a1) { delegate.glDisableVertexArrayEXT(a0, a1); }
	public void glDisableVertexAttribAPPLE(int a0, int a1) { delegate.glDisableVertexAttribAPPLE(a0, a1); }
	public void glDisableVertexAttribArray(int a0) { delegate.glDisableVertexAttribArray(a0); }
	public void glDisableVertexAttribArrayARB(int a0) { delegate.glDisableVertexAttribArrayARB(a0); }
	public void glDisablei(int a0, int a1) { delegate.glDisablei(a0, a1); }
	public void glDrawArrays(int a0, int a1, int a2) { delegate.glDrawArrays(a0, a1, a2); }
	public void glDrawArraysInstanced(int a0, int a1, int a2, int a3) { delegate.glDrawArraysInstanced(a0, a1, a2, a3); }
	public void glDrawArraysInstancedBaseInstance(int a0, int a1, int a2, int a3, int a4) { delegate.glDrawArraysInstancedBaseInstance(a0, a1, a2, a3, a4); }
	public void glDrawBuffer(int a0) { delegate.glDrawBuffer(a0); }
	public void glDrawBuffers(int a0, int[] a1, int a2) { delegate.glDrawBuffers(a0, a1, a2); }
	public void glDrawBuffers(int a0, IntBuffer a1) { delegate.glDrawBuffers(a0, a1); }
	public void glDrawBuffersATI(int a0, int[] a1, int a2) { delegate.glDrawBuffersATI(a0, a1, a2); }
	public void glDrawBuffersATI(int a0, IntBuffer a1) { delegate.glDrawBuffersATI(a0, a1); }
	public void glDrawCommandsAddressNV(int a0, LongBuffer a1, IntBuffer a2, int a3) { delegate.glDrawCommandsAddressNV(a0, a1, a2, a3); }
	public void glDrawCommandsAddressNV(int a0, long[] a1, int a2, int[] a3, int a4, int a5) { delegate.glDrawCommandsAddressNV(a0, a1, a2, a3, a4, a5); }
	public void glDrawCommandsNV(int a0, int a1, PointerBuffer a2, int[] a3, int a4, int a5) { delegate.glDrawCommandsNV(a0, a1, a2, a3, a4, a5); }
	public void glDrawCommandsNV(int a0, int a1, PointerBuffer a2, IntBuffer a3, int a4) { delegate.glDrawCommandsNV(a0, a1, a2, a3, a4); }
	public void glDrawCommandsStatesAddressNV(LongBuffer a0, IntBuffer a1, IntBuffer a2, IntBuffer a3, int a4) { delegate.glDrawCommandsStatesAddressNV(a0, a1, a2, a3, a4); }
	public void glDrawCommandsStatesAddressNV(long[] a0, int a1, int[] a2, int a3, int[] a4, int a5, int[] a6, int a7, int a8) { delegate.glDrawCommandsStatesAddressNV(a0, a1, a2, a3, a4, a5, a6, a7, a8); }
	public void glDrawCommandsStatesNV(int a0, PointerBuffer a1, int[] a2, int a3, int[] a4, int a5, int[] a6, int a7, int a8) { delegate.glDrawCommandsStatesNV(a0, a1, a2, a3, a4, a5, a6, a7, a8); }
	public void glDrawCommandsStatesNV(int a0, PointerBuffer a1, IntBuffer a2, IntBuffer a3, IntBuffer a4, int a5) { delegate.glDrawCommandsStatesNV(a0, a1, a2, a3, a4, a5); }
	public void glDrawElements(int a0, int a1, int a2, Buffer a3) { delegate.glDrawElements(a0, a1, a2, a3); }
	public void glDrawElements(int a0, int a1, int a2, long a3) { delegate.glDrawElements(a0, a1, a2, a3); }
	public void glDrawElementsInstanced(int a0, int a1, int a2, Buffer a3, int a4) { delegate.glDrawElementsInstanced(a0, a1, a2, a3, a4); }
	public void glDrawElementsInstanced(int a0, int a1, int a2, long a3, int a4) { delegate.glDrawElementsInstanced(a0, a1, a2, a3, a4); }
	public void glDrawElementsInstancedBaseInstance(int a0, int a1, int a2, long a3, int a4, int a5) { delegate.glDrawElementsInstancedBaseInstance(a0, a1, a2, a3, a4, a5); }
	public void glDrawElementsInstancedBaseVertexBaseInstance(int a0, int a1, int a2, long a3, int a4, int a5, int a6) { delegate.glDrawElementsInstancedBaseVertexBaseInstance(a0, a1, a2, a3, a4, a5, a6); }
	public void glDrawPixels(int a0, int a1, int a2, int a3, Buffer a4) { delegate.glDrawPixels(a0, a1, a2, a3, a4); }
	public void glDrawPixels(int a0, int a1, int a2, int a3, long a4) { delegate.glDrawPixels(a0, a1, a2, a3, a4); }
	public void glDrawRangeElements(int a0, int a1, int a2, int a3, int a4, Buffer a5) { delegate.glDrawRangeElements(a0, a1, a2, a3, a4, a5); }
	public void glDrawRangeElements(int a0, int a1, int a2, int a3, int a4, long a5) { delegate.glDrawRangeElements(a0, a1, a2, a3, a4, a5); }
	public void glDrawTextureNV(int a0, int a1, float a2, float a3, float a4, float a5, float a6, float a7, float a8, float a9, float a10) { delegate.glDrawTextureNV(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
	public void glDrawTransformFeedback(int a0, int a1) { delegate.glDrawTransformFeedback(a0, a1); }
	public void glDrawTransformFeedbackNV(int a0, int a1) { delegate.glDrawTransformFeedbackNV(a0, a1); }
	public void glDrawTransformFeedbackStream(int a0, int a1, int a2) { delegate.glDrawTransformFeedbackStream(a0, a1, a2); }
	public void glEdgeFlag(boolean a0) { delegate.glEdgeFlag(a0); }
	public void glEdgeFlagFormatNV(int a0) { delegate.glEdgeFlagFormatNV(a0); }
	public void glEdgeFlagPointer(int a0, Buffer a1) { delegate.glEdgeFlagPointer(a0, a1); }
	public void glEdgeFlagPointer(int a0, long a1) { delegate.glEdgeFlagPointer(a0, a1); }
	public void glEdgeFlagv(byte[] a0, int a1) { delegate.glEdgeFlagv(a0, a1); }
	public void glEdgeFlagv(ByteBuffer a0) { delegate.glEdgeFlagv(a0); }
	public void glEnable(int a0) { delegate.glEnable(a0); }
	public void glEnableClientState(int a0) { delegate.glEnableClientState(a0); }
	public void glEnableClientStateIndexedEXT(int a0, int a1) { delegate.glEnableClientStateIndexedEXT(a0, a1); }
	public void glEnableClientStateiEXT(int a0, int a1) { delegate.glEnableClientStateiEXT(a0, a1); }
	public void glEnableIndexed(int a0, int a1) { delegate.glEnableIndexed(a0, a1); }
	public void glEnableVariantClientStateEXT(int a0) { delegate.glEnableVariantClientStateEXT(a0); }
	public void glEnableVertexArrayAttribEXT(int a0, int a1) { delegate.glEnableVertexArrayAttribEXT(a0, a1); }
	public void glEnableVertexArrayEXT(int a0, int a1) { delegate.glEnableVertexArrayEXT(a0, a1); }
	public void glEnableVertexAttribAPPLE(int a0, int a1) { delegate.glEnableVertexAttribAPPLE(a0, a1); }
	public void glEnableVertexAttribArray(int a0) { delegate.glEnableVertexAttribArray(a0); }
	public void glEnableVertexAttribArrayARB(int a0) { delegate.glEnableVertexAttribArrayARB(a0); }
	public void glEnablei(int a0, int a1) { delegate.glEnablei(a0, a1); }
	public void glEnd() { delegate.glEnd(); }
	public void glEndConditionalRender() { delegate.glEndConditionalRender(); }
	public void glEndConditionalRenderNVX() { delegate.glEndConditionalRenderNVX(); }
	public void glEndList() { delegate.glEndList(); }
	public void glEndOcclusionQueryNV() { delegate.glEndOcclusionQueryNV(); }
	public void glEndPerfMonitorAMD(int a0) { delegate.glEndPerfMonitorAMD(a0); }
	public void glEndPerfQueryINTEL(int a0) { delegate.glEndPerfQueryINTEL(a0); }
	public void glEndQuery(int a0) { delegate.glEndQuery(a0); }
	public void glEndQueryIndexed(int a0, int a1) { delegate.glEndQueryIndexed(a0, a1); }
	public void glEndTransformFeedback() { delegate.glEndTransformFeedback(); }
	public void glEndVertexShaderEXT() { delegate.glEndVertexShaderEXT(); }
	public void glEndVideoCaptureNV(int a0) { delegate.glEndVideoCaptureNV(a0); }
	public void glEvalCoord1d(double a0) { delegate.glEvalCoord1d(a0); }
	public void glEvalCoord1dv(double[] a0, int a1) { delegate.glEvalCoord1dv(a0, a1); }
	public void glEvalCoord1dv(DoubleBuffer a0) { delegate.glEvalCoord1dv(a0); }
	public void glEvalCoord1f(float a0) { delegate.glEvalCoord1f(a0); }
	public void glEvalCoord1fv(float[] a0, int a1) { delegate.glEvalCoord1fv(a0, a1); }
	public void glEvalCoord1fv(FloatBuffer a0) { delegate.glEvalCoord1fv(a0); }
	public void glEvalCoord2d(double a0, double a1) { delegate.glEvalCoord2d(a0, a1); }
	public void glEvalCoord2dv(double[] a0, int a1) { delegate.glEvalCoord2dv(a0, a1); }
	public void glEvalCoord2dv(DoubleBuffer a0) { delegate.glEvalCoord2dv(a0); }
	public void glEvalCoord2f(float a0, float a1) { delegate.glEvalCoord2f(a0, a1); }
	public void glEvalCoord2fv(float[] a0, int a1) { delegate.glEvalCoord2fv(a0, a1); }
	public void glEvalCoord2fv(FloatBuffer a0) { delegate.glEvalCoord2fv(a0); }
	public void glEvalMapsNV(int a0, int a1) { delegate.glEvalMapsNV(a0, a1); }
	public void glEvalMesh1(int a0, int a1, int a2) { delegate.glEvalMesh1(a0, a1, a2); }
	public void glEvalMesh2(int a0, int a1, int a2, int a3, int a4) { delegate.glEvalMesh2(a0, a1, a2, a3, a4); }
	public void glEvalPoint1(int a0) { delegate.glEvalPoint1(a0); }
	public void glEvalPoint2(int a0, int a1) { delegate.glEvalPoint2(a0, a1); }
	public void glEvaluateDepthValuesARB() { delegate.glEvaluateDepthValuesARB(); }
	public void glExtractComponentEXT(int a0, int a1, int a2) { delegate.glExtractComponentEXT(a0, a1, a2); }
	public void glFeedbackBuffer(int a0, int a1, FloatBuffer a2) { delegate.glFeedbackBuffer(a0, a1, a2); }
	public void glFinish() { delegate.glFinish(); }
	public void glFinishTextureSUNX() { delegate.glFinishTextureSUNX(); }
	public void glFlush() { delegate.glFlush(); }
	public void glFlushMappedBufferRange(int a0, long a1, long a2) { delegate.glFlushMappedBufferRange(a0, a1, a2); }
	public void glFlushMappedNamedBufferRangeEXT(int a0, long a1, long a2) { delegate.glFlushMappedNamedBufferRangeEXT(a0, a1, a2); }
	public void glFlushPixelDataRangeNV(int a0) { delegate.glFlushPixelDataRangeNV(a0); }
	public void glFlushVertexArrayRangeAPPLE(int a0, Buffer a1) { delegate.glFlushVertexArrayRangeAPPLE(a0, a1); }
	public void glFogCoordFormatNV(int a0, int a1) { delegate.glFogCoordFormatNV(a0, a1); }
	public void glFogCoordPointer(int a0, int a1, Buffer a2) { delegate.glFogCoordPointer(a0, a1, a2); }
	public void glFogCoordPointer(int a0, int a1, long a2) { delegate.glFogCoordPointer(a0, a1, a2); }
	public void glFogCoordd(double a0) { delegate.glFogCoordd(a0); }
	public void glFogCoorddv(double[] a0, int a1) { delegate.glFogCoorddv(a0, a1); }
	public void glFogCoorddv(DoubleBuffer a0) { delegate.glFogCoorddv(a0); }
	public void glFogCoordf(float a0) { delegate.glFogCoordf(a0); }
	public void glFogCoordfv(float[] a0, int a1) { delegate.glFogCoordfv(a0, a1); }
	public void glFogCoordfv(FloatBuffer a0) { delegate.glFogCoordfv(a0); }
	public void glFogCoordh(short a0) { delegate.glFogCoordh(a0); }
	public void glFogCoordhv(ShortBuffer a0) { delegate.glFogCoordhv(a0); }
	public void glFogCoordhv(short[] a0, int a1) { delegate.glFogCoordhv(a0, a1); }
	public void glFogf(int a0, float a1) { delegate.glFogf(a0, a1); }
	public void glFogfv(int a0, float[] a1, int a2) { delegate.glFogfv(a0, a1, a2); }
	public void glFogfv(int a0, FloatBuffer a1) { delegate.glFogfv(a0, a1); }
	public void glFogi(int a0, int a1) { delegate.glFogi(a0, a1); }
	public void glFogiv(int a0, int[] a1, int a2) { delegate.glFogiv(a0, a1, a2); }
	public void glFogiv(int a0, IntBuffer a1) { delegate.glFogiv(a0, a1); }
	public void glFragmentCoverageColorNV(int a0) { delegate.glFragmentCoverageColorNV(a0); }
	public void glFrameTerminatorGREMEDY() { delegate.glFrameTerminatorGREMEDY(); }
	public void glFramebufferDrawBufferEXT(int a0, int a1) { delegate.glFramebufferDrawBufferEXT(a0, a1); }
	public void glFramebufferDrawBuffersEXT(int a0, int a1, int[] a2, int a3) { delegate.glFramebufferDrawBuffersEXT(a0, a1, a2, a3); }
	public void glFramebufferDrawBuffersEXT(int a0, int a1, IntBuffer a2) { delegate.glFramebufferDrawBuffersEXT(a0, a1, a2); }
	public void glFramebufferParameteri(int a0, int a1, int a2) { delegate.glFramebufferParameteri(a0, a1, a2); }
	public void glFramebufferReadBufferEXT(int a0, int a1) { delegate.glFramebufferReadBufferEXT(a0, a1); }
	public void glFramebufferRenderbuffer(int a0, int a1, int a2, int a3) { delegate.glFramebufferRenderbuffer(a0, a1, a2, a3); }
	public void glFramebufferSampleLocationsfvARB(int a0, int a1, int a2, float[] a3, int a4) { delegate.glFramebufferSampleLocationsfvARB(a0, a1, a2, a3, a4); }
	public void glFramebufferSampleLocationsfvARB(int a0, int a1, int a2, FloatBuffer a3) { delegate.glFramebufferSampleLocationsfvARB(a0, a1, a2, a3); }
	public void glFramebufferSampleLocationsfvNV(int a0, int a1, int a2, float[] a3, int a4) { delegate.glFramebufferSampleLocationsfvNV(a0, a1, a2, a3, a4); }
	public void glFramebufferSampleLocationsfvNV(int a0, int a1, int a2, FloatBuffer a3) { delegate.glFramebufferSampleLocationsfvNV(a0, a1, a2, a3); }
	public void glFramebufferTexture1D(int a0, int a1, int a2, int a3, int a4) { delegate.glFramebufferTexture1D(a0, a1, a2, a3, a4); }
	public void glFramebufferTexture2D(int a0, int a1, int a2, int a3, int a4) { delegate.glFramebufferTexture2D(a0, a1, a2, a3, a4); }
	public void glFramebufferTexture3D(int a0, int a1, int a2, int a3, int a4, int a5) { delegate.glFramebufferTexture3D(a0, a1, a2, a3, a4, a5); }
	public void glFramebufferTextureEXT(int a0, int a1, int a2, int a3) { delegate.glFramebufferTextureEXT(a0, a1, a2, a3); }
	public void glFramebufferTextureFaceEXT(int a0, int a1, int a2, int a3, int a4) { delegate.glFramebufferTextureFaceEXT(a0, a1, a2, a3, a4); }
	public void glFramebufferTextureLayer(int a0, int a1, int a2, int a3, int a4) { delegate.glFramebufferTextureLayer(a0, a1, a2, a3, a4); }
	public void glFramebufferTextureMultiviewOVR(int a0, int a1, int a2, int a3, int a4, int a5) { delegate.glFramebufferTextureMultiviewOVR(a0, a1, a2, a3, a4, a5); }
	public void glFrontFace(int a0) { delegate.glFrontFace(a0); }
	public void glFrustum(double a0, double a1, double a2, double a3, double a4, double a5) { delegate.glFrustum(a0, a1, a2, a3, a4, a5); }
	public void glFrustumf(float a0, float a1, float a2, float a3, float a4, float a5) { delegate.glFrustumf(a0, a1, a2, a3, a4, a5); }
	public void glGenBuffers(int a0, int[] a1, int a2) { delegate.glGenBuffers(a0, a1, a2); }
	public void glGenBuffers(int a0, IntBuffer a1) { delegate.glGenBuffers(a0, a1); }
	public void glGenFramebuffers(int a0, int[] a1, int a2) { delegate.glGenFramebuffers(a0, a1, a2); }
	public void glGenFramebuffers(int a0, IntBuffer a1) { delegate.glGenFramebuffers(a0, a1); }
	public int glGenLists(int a0) { return delegate.glGenLists(a0); }
	public void glGenNamesAMD(int a0, int a1, int[] a2, int a3) { delegate.glGenNamesAMD(a0, a1, a2, a3); }
	public void glGenNamesAMD(int a0, int a1, IntBuffer a2) { delegate.glGenNamesAMD(a0, a1, a2); }
	public void glGenOcclusionQueriesNV(int a0, int[] a1, int a2) { delegate.glGenOcclusionQueriesNV(a0, a1, a2); }
	public void glGenOcclusionQueriesNV(int a0, IntBuffer a1) { delegate.glGenOcclusionQueriesNV(a0, a1); }
	public void glGenPerfMonitorsAMD(int a0, int[] a1, int a2) { delegate.glGenPerfMonitorsAMD(a0, a1, a2); }
	public void glGenPerfMonitorsAMD(int a0, IntBuffer a1) { delegate.glGenPerfMonitorsAMD(a0, a1); }
	public void glGenProgramPipelines(int a0, int[] a1, int a2) { delegate.glGenProgramPipelines(a0, a1, a2); }
	public void glGenProgramPipelines(int a0, IntBuffer a1) { delegate.glGenProgramPipelines(a0, a1); }
	public void glGenProgramsARB(int a0, int[] a1, int a2) { delegate.glGenProgramsARB(a0, a1, a2); }
	public void glGenProgramsARB(int a0, IntBuffer a1) { delegate.glGenProgramsARB(a0, a1); }
	public void glGenQueries(int a0, int[] a1, int a2) { delegate.glGenQueries(a0, a1, a2); }
	public void glGenQueries(int a0, IntBuffer a1) { delegate.glGenQueries(a0, a1); }
	public void glGenRenderbuffers(int a0, int[] a1, int a2) { delegate.glGenRenderbuffers(a0, a1, a2); }
	public void glGenRenderbuffers(int a0, IntBuffer a1) { delegate.glGenRenderbuffers(a0, a1); }
	public int glGenSymbolsEXT(int a0, int a1, int a2, int a3) { return delegate.glGenSymbolsEXT(a0, a1, a2, a3); }
	public void glGenTextures(int a0, int[] a1, int a2) { delegate.glGenTextures(a0, a1, a2); }
	public void glGenTextures(int a0, IntBuffer a1) { delegate.glGenTextures(a0, a1); }
	public void glGenTransformFeedbacks(int a0, int[] a1, int a2) { delegate.glGenTransformFeedbacks(a0, a1, a2); }
	public void glGenTransformFeedbacks(int a0, IntBuffer a1) { delegate.glGenTransformFeedbacks(a0, a1); }
	public void glGenTransformFeedbacksNV(int a0, int[] a1, int a2) { delegate.glGenTransformFeedbacksNV(a0, a1, a2); }
	public void glGenTransformFeedbacksNV(int a0, IntBuffer a1) { delegate.glGenTransformFeedbacksNV(a0, a1); }
	public void glGenVertexArrays(int a0, int[] a1, int a2) { delegate.glGenVertexArrays(a0, a1, a2); }
	public void glGenVertexArrays(int a0, IntBuffer a1) { delegate.glGenVertexArrays(a0, a1); }
	public int glGenVertexShadersEXT(int a0) { return delegate.glGenVertexShadersEXT(a0); }
	public void glGenerateMipmap(int a0) { delegate.glGenerateMipmap(a0); }
	public void glGenerateMultiTexMipmapEXT(int a0, int a1) { delegate.glGenerateMultiTexMipmapEXT(a0, a1); }
	public void glGenerateTextureMipmapEXT(int a0, int a1) { delegate.glGenerateTextureMipmapEXT(a0, a1); }
	public void glGetActiveAtomicCounterBufferiv(int a0, int a1, int a2, int[] a3, int a4) { delegate.glGetActiveAtomicCounterBufferiv(a0, a1, a2, a3, a4); }
	public void glGetActiveAtomicCounterBufferiv(int a0, int a1, int a2, IntBuffer a3) { delegate.glGetActiveAtomicCounterBufferiv(a0, a1, a2, a3); }
	public void glGetActiveAttrib(int a0, int a1, int a2, int[] a3, int a4, int[] a5, int a6, int[] a7, int a8, byte[] a9, int a10) { delegate.glGetActiveAttrib(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
	public void glGetActiveAttrib(int a0, int a1, int a2, IntBuffer a3, IntBuffer a4, IntBuffer a5, ByteBuffer a6) { delegate.glGetActiveAttrib(a0, a1, a2, a3, a4, a5, a6); }
	public void glGetActiveUniform(int a0, int a1, int a2, int[] a3, int a4, int[] a5, int a6, int[] a7, int a8, byte[] a9, int a10) { delegate.glGetActiveUniform(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
	public void glGetActiveUniform(int a0, int a1, int a2, IntBuffer a3, IntBuffer a4, IntBuffer a5, ByteBuffer a6) { delegate.glGetActiveUniform(a0, a1, a2, a3, a4, a5, a6); }
	public void glGetActiveUniformARB(long a0, int a1, int a2, int[] a3, int a4, int[] a5, int a6, int[] a7, int a8, byte[] a9, int a10) { delegate.glGetActiveUniformARB(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
	public void glGetActiveUniformARB(long a0, int a1, int a2, IntBuffer a3, IntBuffer a4, IntBuffer a5, ByteBuffer a6) { delegate.glGetActiveUniformARB(a0, a1, a2, a3, a4, a5, a6); }
	public void glGetActiveUniformBlockName(int a0, int a1, int a2, int[] a3, int a4, byte[] a5, int a6) { delegate.glGetActiveUniformBlockName(a0, a1, a2, a3, a4, a5, a6); }
	public void glGetActiveUniformBlockName(int a0, int a1, int a2, IntBuffer a3, ByteBuffer a4) { delegate.glGetActiveUniformBlockName(a0, a1, a2, a3, a4); }
	public void glGetActiveUniformBlockiv(int a0, int a1, int a2, int[] a3, int a4) { delegate.glGetActiveUniformBlockiv(a0, a1, a2, a3, a4); }
	public void glGetActiveUniformBlockiv(int a0, int a1, int a2, IntBuffer a3) { delegate.glGetActiveUniformBlockiv(a0, a1, a2, a3); }
	public void glGetActiveUniformName(int a0, int a1, int a2, int[] a3, int a4, byte[] a5, int a6) { delegate.glGetActiveUniformName(a0, a1, a2, a3, a4, a5, a6); }
	public void glGetActiveUniformName(int a0, int a1, int a2, IntBuffer a3, ByteBuffer a4) { delegate.glGetActiveUniformName(a0, a1, a2, a3, a4); }
	public void glGetActiveUniformsiv(int a0, int a1, int[] a2, int a3, int a4, int[] a5, int a6) { delegate.glGetActiveUniformsiv(a0, a1, a2, a3, a4, a5, a6); }
	public void glGetActiveUniformsiv(int a0, int a1, IntBuffer a2, int a3, IntBuffer a4) { delegate.glGetActiveUniformsiv(a0, a1, a2, a3, a4); }
	public void glGetAttachedObjectsARB(long a0, int a1, int[] a2, int a3, long[] a4, int a5) { delegate.glGetAttachedObjectsARB(a0, a1, a2, a3, a4, a5); }
	public void glGetAttachedObjectsARB(long a0, int a1, IntBuffer a2, LongBuffer a3) { delegate.glGetAttachedObjectsARB(a0, a1, a2, a3); }
	public void glGetAttachedShaders(int a0, int a1, int[] a2, int a3, int[] a4, int a5) { delegate.glGetAttachedShaders(a0, a1, a2, a3, a4, a5); }
	public void glGetAttachedShaders(int a0, int a1, IntBuffer a2, IntBuffer a3) { delegate.glGetAttachedShaders(a0, a1, a2, a3); }
	public int glGetAttribLocation(int a0, String a1) { return delegate.glGetAttribLocation(a0, a1); }
	public void glGetBooleanIndexedv(int a0, int a1, byte[] a2, int a3) { delegate.glGetBooleanIndexedv(a0, a1, a2, a3); }
	public void glGetBooleanIndexedv(int a0, int a1, ByteBuffer a2) { delegate.glGetBooleanIndexedv(a0, a1, a2); }
	public void glGetBooleani_v(int a0, int a1, byte[] a2, int a3) { delegate.glGetBooleani_v(a0, a1, a2, a3); }
	public void glGetBooleani_v(int a0, int a1, ByteBuffer a2) { delegate.glGetBooleani_v(a0, a1, a2); }
	public void glGetBooleanv(int a0, byte[] a1, int a2) { delegate.glGetBooleanv(a0, a1, a2); }
	public void glGetBooleanv(int a0, ByteBuffer a1) { delegate.glGetBooleanv(a0, a1); }
	public void glGetBufferParameteriv(int a0, int a1, int[] a2, int a3) { delegate.glGetBufferParameteriv(a0, a1, a2, a3); }
	public void glGetBufferParameteriv(int a0, int a1, IntBuffer a2) { delegate.glGetBufferParameteriv(a0, a1, a2); }
	public void glGetBufferParameterui64vNV(int a0, int a1, LongBuffer a2) { delegate.glGetBufferParameterui64vNV(a0, a1, a2); }
	public void glGetBufferParameterui64vNV(int a0, int a1, long[] a2, int a3) { delegate.glGetBufferParameterui64vNV(a0, a1, a2, a3); }
	public void glGetBufferSubData(int a0, long a1, long a2, Buffer a3) { delegate.glGetBufferSubData(a0, a1, a2, a3); }
	public void glGetClipPlane(int a0, double[] a1, int a2) { delegate.glGetClipPlane(a0, a1, a2); }
	public void glGetClipPlane(int a0, DoubleBuffer a1) { delegate.glGetClipPlane(a0, a1); }
	public void glGetClipPlanef(int a0, float[] a1, int a2) { delegate.glGetClipPlanef(a0, a1, a2); }
	public void glGetClipPlanef(int a0, FloatBuffer a1) { delegate.glGetClipPlanef(a0, a1); }
	public void glGetColorTable(int a0, int a1, int a2, Buffer a3) { delegate.glGetColorTable(a0, a1, a2, a3); }
	public void glGetColorTable(int a0, int a1, int a2, long a3) { delegate.glGetColorTable(a0, a1, a2, a3); }
	public void glGetColorTableParameterfv(int a0, int a1, float[] a2, int a3) { delegate.glGetColorTableParameterfv(a0, a1, a2, a3); }
	public void glGetColorTableParameterfv(int a0, int a1, FloatBuffer a2) { delegate.glGetColorTableParameterfv(a0, a1, a2); }
	public void glGetColorTableParameteriv(int a0, int a1, int[] a2, int a3) { delegate.glGetColorTableParameteriv(a0, a1, a2, a3); }
	public void glGetColorTableParameteriv(int a0, int a1, IntBuffer a2) { delegate.glGetColorTableParameteriv(a0, a1, a2); }
	public int glGetCommandHeaderNV(int a0, int a1) { return delegate.glGetCommandHeaderNV(a0, a1); }
	public void glGetCompressedMultiTexImageEXT(int a0, int a1, int a2, Buffer a3) { delegate.glGetCompressedMultiTexImageEXT(a0, a1, a2, a3); }
	public void glGetCompressedTexImage(int a0, int a1, Buffer a2) { delegate.glGetCompressedTexImage(a0, a1, a2); }
	public void glGetCompressedTexImage(int a0, int a1, long a2) { delegate.glGetCompressedTexImage(a0, a1, a2); }
	public void glGetCompressedTextureImageEXT(int a0, int a1, int a2, Buffer a3) { delegate.glGetCompressedTextureImageEXT(a0, a1, a2, a3); }
	public void glGetConvolutionFilter(int a0, int a1, int a2, Buffer a3) { delegate.glGetConvolutionFilter(a0, a1, a2, a3); }
	public void glGetConvolutionFilter(int a0, int a1, int a2, long a3) { delegate.glGetConvolutionFilter(a0, a1, a2, a3); }
	public void glGetConvolutionParameterfv(int a0, int a1, float[] a2, int a3) { delegate.glGetConvolutionParameterfv(a0, a1, a2, a3); }
	public void glGetConvolutionParameterfv(int a0, int a1, FloatBuffer a2) { delegate.glGetConvolutionParameterfv(a0, a1, a2); }
	public void glGetConvolutionParameteriv(int a0, int a1, int[] a2, int a3) { delegate.glGetConvolutionParameteriv(a0, a1, a2, a3); }
	public void glGetConvolutionParameteriv(int a0, int a1, IntBuffer a2) { delegate.glGetConvolutionParameteriv(a0, a1, a2); }
	public void glGetCoverageModulationTableNV(int a0, float[] a1, int a2) { delegate.glGetCoverageModulationTableNV(a0, a1, a2); }
	public void glGetCoverageModulationTableNV(int a0, FloatBuffer a1) { delegate.glGetCoverageModulationTableNV(a0, a1); }
	public int glGetDebugMessageLog(int a0, int a1, int[] a2, int a3, int[] a4, int a5, int[] a6, int a7, int[] a8, int a9, int[] a10, int a11, byte[] a12, int a13) { return delegate.glGetDebugMessageLog(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13); }
	public int glGetDebugMessageLog(int a0, int a1, IntBuffer a2, IntBuffer a3, IntBuffer a4, IntBuffer a5, IntBuffer a6, ByteBuffer a7) { return delegate.glGetDebugMessageLog(a0, a1, a2, a3, a4, a5, a6, a7); }
	public int glGetDebugMessageLogAMD(int a0, int a1, int[] a2, int a3, int[] a4, int a5, int[] a6, int a7, int[] a8, int a9, byte[] a10, int a11) { return delegate.glGetDebugMessageLogAMD(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11); }
	public int glGetDebugMessageLogAMD(int a0, int a1, IntBuffer a2, IntBuffer a3, IntBuffer a4, IntBuffer a5, ByteBuffer a6) { return delegate.glGetDebugMessageLogAMD(a0, a1, a2, a3, a4, a5, a6); }
	public void glGetDoubleIndexedvEXT(int a0, int a1, double[] a2, int a3) { delegate.glGetDoubleIndexedvEXT(a0, a1, a2, a3); }
	public void glGetDoubleIndexedvEXT(int a0, int a1, DoubleBuffer a2) { delegate.glGetDoubleIndexedvEXT(a0, a1, a2); }
	public void glGetDoublei_vEXT(int a0, int a1, double[] a2, int a3) { delegate.glGetDoublei_vEXT(a0, a1, a2, a3); }
	public void glGetDoublei_vEXT(int a0, int a1, DoubleBuffer a2) { delegate.glGetDoublei_vEXT(a0, a1, a2); }
	public void glGetDoublev(int a0, double[] a1, int a2) { delegate.glGetDoublev(a0, a1, a2); }
	public void glGetDoublev(int a0, DoubleBuffer a1) { delegate.glGetDoublev(a0, a1); }
	public int glGetError() { return delegate.glGetError(); }
	public void glGetFirstPerfQueryIdINTEL(int[] a0, int a1) { delegate.glGetFirstPerfQueryIdINTEL(a0, a1); }
	public void glGetFirstPerfQueryIdINTEL(IntBuffer a0) { delegate.glGetFirstPerfQueryIdINTEL(a0); }
	public void glGetFloatIndexedvEXT(int a0, int a1, float[] a2, int a3) { delegate.glGetFloatIndexedvEXT(a0, a1, a2, a3); }
	public void glGetFloatIndexedvEXT(int a0, int a1, FloatBuffer a2) { delegate.glGetFloatIndexedvEXT(a0, a1, a2); }
	public void glGetFloati_vEXT(int a0, int a1, float[] a2, int a3) { delegate.glGetFloati_vEXT(a0, a1, a2, a3); }
	public void glGetFloati_vEXT(int a0, int a1, FloatBuffer a2) { delegate.glGetFloati_vEXT(a0, a1, a2); }
	public void glGetFloatv(int a0, float[] a1, int a2) { delegate.glGetFloatv(a0, a1, a2); }
	public void glGetFloatv(int a0, FloatBuffer a1) { delegate.glGetFloatv(a0, a1); }
	public int glGetFragDataLocation(int a0, String a1) { return delegate.glGetFragDataLocation(a0, a1); }
	public void glGetFramebufferAttachmentParameteriv(int a0, int a1, int a2, int[] a3, int a4) { delegate.glGetFramebufferAttachmentParameteriv(a0, a1, a2, a3, a4); }
	public void glGetFramebufferAttachmentParameteriv(int a0, int a1, int a2, IntBuffer a3) { delegate.glGetFramebufferAttachmentParameteriv(a0, a1, a2, a3); }
	public void glGetFramebufferParameteriv(int a0, int a1, int[] a2, int a3) { delegate.glGetFramebufferParameteriv(a0, a1, a2, a3); }
	public void glGetFramebufferParameteriv(int a0, int a1, IntBuffer a2) { delegate.glGetFramebufferParameteriv(a0, a1, a2); }
	public void glGetFramebufferParameterivEXT(int a0, int a1, int[] a2, int a3) { delegate.glGetFramebufferParameterivEXT(a0, a1, a2, a3); }
	public void glGetFramebufferParameterivEXT(int a0, int a1, IntBuffer a2) { delegate.glGetFramebufferParameterivEXT(a0, a1, a2); }
	public int glGetGraphicsResetStatus() { return delegate.glGetGraphicsResetStatus(); }
	public long glGetHandleARB(int a0) { return delegate.glGetHandleARB(a0); }
	public void glGetHistogram(int a0, boolean a1, int a2, int a3, Buffer a4) { delegate.glGetHistogram(a0, a1, a2, a3, a4); }
	public void glGetHistogram(int a0, boolean a1, int a2, int a3, long a4) { delegate.glGetHistogram(a0, a1, a2, a3, a4); }
	public void glGetHistogramParameterfv(int a0, int a1, float[] a2, int a3) { delegate.glGetHistogramParameterfv(a0, a1, a2, a3); }
	public void glGetHistogramParameterfv(int a0, int a1, FloatBuffer a2) { delegate.glGetHistogramParameterfv(a0, a1, a2); }
	public void glGetHistogramParameteriv(int a0, int a1, int[] a2, int a3) { delegate.glGetHistogramParameteriv(a0, a1, a2, a3); }
	public void glGetHistogramParameteriv(int a0, int a1, IntBuffer a2) { delegate.glGetHistogramParameteriv(a0, a1, a2); }
	public void glGetInfoLogARB(long a0, int a1, int[] a2, int a3, byte[] a4, int a5) { delegate.glGetInfoLogARB(a0, a1, a2, a3, a4, a5); }
	public void glGetInfoLogARB(long a0, int a1, IntBuffer a2, ByteBuffer a3) { delegate.glGetInfoLogARB(a0, a1, a2, a3); }
	public void glGetIntegerIndexedv(int a0, int a1, int[] a2, int a3) { delegate.glGetIntegerIndexedv(a0, a1, a2, a3); }
	public void glGetIntegerIndexedv(int a0, int a1, IntBuffer a2) { delegate.glGetIntegerIndexedv(a0, a1, a2); }
	public void glGetIntegeri_v(int a0, int a1, int[] a2, int a3) { delegate.glGetIntegeri_v(a0, a1, a2, a3); }
	public void glGetIntegeri_v(int a0, int a1, IntBuffer a2) { delegate.glGetIntegeri_v(a0, a1, a2); }
	public void glGetIntegerui64i_vNV(int a0, int a1, LongBuffer a2) { delegate.glGetIntegerui64i_vNV(a0, a1, a2); }
	public void glGetIntegerui64i_vNV(int a0, int a1, long[] a2, int a3) { delegate.glGetIntegerui64i_vNV(a0, a1, a2, a3); }
	public void glGetIntegerui64vNV(int a0, LongBuffer a1) { delegate.glGetIntegerui64vNV(a0, a1); }
	public void glGetIntegerui64vNV(int a0, long[] a1, int a2) { delegate.glGetIntegerui64vNV(a0, a1, a2); }
	public void glGetIntegerv(int a0, int[] a1, int a2) { delegate.glGetIntegerv(a0, a1, a2); }
	public void glGetIntegerv(int a0, IntBuffer a1) { delegate.glGetIntegerv(a0, a1); }
	public void glGetInternalformati64v(int a0, int a1, int a2, int a3, LongBuffer a4) { delegate.glGetInternalformati64v(a0, a1, a2, a3, a4); }
	public void glGetInternalformati64v(int a0, int a1, int a2, int a3, long[] a4, int a5) { delegate.glGetInternalformati64v(a0, a1, a2, a3, a4, a5); }
	public void glGetInternalformativ(int a0, int a1, int a2, int a3, int[] a4, int a5) { delegate.glGetInternalformativ(a0, a1, a2, a3, a4, a5); }
	public void glGetInternalformativ(int a0, int a1, int a2, int a3, IntBuffer a4) { delegate.glGetInternalformativ(a0, a1, a2, a3, a4); }
	public void glGetInvariantBooleanvEXT(int a0, int a1, byte[] a2, int a3) { delegate.glGetInvariantBooleanvEXT(a0, a1, a2, a3); }
	public void glGetInvariantBooleanvEXT(int a0, int a1, ByteBuffer a2) { delegate.glGetInvariantBooleanvEXT(a0, a1, a2); }
	public void glGetInvariantFloatvEXT(int a0, int a1, float[] a2, int a3) { delegate.glGetInvariantFloatvEXT(a0, a1, a2, a3); }
	public void glGetInvariantFloatvEXT(int a0, int a1, FloatBuffer a2) { delegate.glGetInvariantFloatvEXT(a0, a1, a2); }
	public void glGetInvariantIntegervEXT(int a0, int a1, int[] a2, int a3) { delegate.glGetInvariantIntegervEXT(a0, a1, a2, a3); }
	public void glGetInvariantIntegervEXT(int a0, int a1, IntBuffer a2) { delegate.glGetInvariantIntegervEXT(a0, a1, a2); }
	public void glGetLightfv(int a0, int a1, float[] a2, int a3) { delegate.glGetLightfv(a0, a1, a2, a3); }
	public void glGetLightfv(int a0, int a1, FloatBuffer a2) { delegate.glGetLightfv(a0, a1, a2); }
	public void glGetLightiv(int a0, int a1, int[] a2, int a3) { delegate.glGetLightiv(a0, a1, a2, a3); }
	public void glGetLightiv(int a0, int a1, IntBuffer a2) { delegate.glGetLightiv(a0, a1, a2); }
	public void glGetLocalConstantBooleanvEXT(int a0, int a1, byte[] a2, int a3) { delegate.glGetLocalConstantBooleanvEXT(a0, a1, a2, a3); }
	public void glGetLocalConstantBooleanvEXT(int a0, int a1, ByteBuffer a2) { delegate.glGetLocalConstantBooleanvEXT(a0, a1, a2); }
	public void glGetLocalConstantFloatvEXT(int a0, int a1, float[] a2, int a3) { delegate.glGetLocalConstantFloatvEXT(a0, a1, a2, a3); }
	public void glGetLocalConstantFloatvEXT(int a0, int a1, FloatBuffer a2) { delegate.glGetLocalConstantFloatvEXT(a0, a1, a2); }
	public void glGetLocalConstantIntegervEXT(int a0, int a1, int[] a2, int a3) { delegate.glGetLocalConstantIntegervEXT(a0, a1, a2, a3); }
	public void glGetLocalConstantIntegervEXT(int a0, int a1, IntBuffer a2) { delegate.glGetLocalConstantIntegervEXT(a0, a1, a2); }
	public void glGetMapAttribParameterfvNV(int a0, int a1, int a2, float[] a3, int a4) { delegate.glGetMapAttribParameterfvNV(a0, a1, a2, a3, a4); }
	public void glGetMapAttribParameterfvNV(int a0, int a1, int a2, FloatBuffer a3) { delegate.glGetMapAttribParameterfvNV(a0, a1, a2, a3); }
	public void glGetMapAttribParameterivNV(int a0, int a1, int a2, int[] a3, int a4) { delegate.glGetMapAttribParameterivNV(a0, a1, a2, a3, a4); }
	public void glGetMapAttribParameterivNV(int a0, int a1, int a2, IntBuffer a3) { delegate.glGetMapAttribParameterivNV(a0, a1, a2, a3); }
	public void glGetMapControlPointsNV(int a0, int a1, int a2, int a3, int a4, boolean a5, Buffer a6) { delegate.glGetMapControlPointsNV(a0, a1, a2, a3, a4, a5, a6); }
	public void glGetMapParameterfvNV(int a0, int a1, float[] a2, int a3) { delegate.glGetMapParameterfvNV(a0, a1, a2, a3); }
	public void glGetMapParameterfvNV(int a0, int a1, FloatBuffer a2) { delegate.glGetMapParameterfvNV(a0, a1, a2); }
	public void glGetMapParameterivNV(int a0, int a1, int[] a2, int a3) { delegate.glGetMapParameterivNV(a0, a1, a2, a3); }
	public void glGetMapParameterivNV(int a0, int a1, IntBuffer a2) { delegate.glGetMapParameterivNV(a0, a1, a2); }
	public void glGetMapdv(int a0, int a1, double[] a2, int a3) { delegate.glGetMapdv(a0, a1, a2, a3); }
	public void glGetMapdv(int a0, int a1, DoubleBuffer a2) { delegate.glGetMapdv(a0, a1, a2); }
	public void glGetMapfv(int a0, int a1, float[] a2, int a3) { delegate.glGetMapfv(a0, a1, a2, a3); }
	public void glGetMapfv(int a0, int a1, FloatBuffer a2) { delegate.glGetMapfv(a0, a1, a2); }
	public void glGetMapiv(int a0, int a1, int[] a2, int a3) { delegate.glGetMapiv(a0, a1, a2, a3); }
	public void glGetMapiv(int a0, int a1, IntBuffer a2) { delegate.glGetMapiv(a0, a1, a2); }
	public void glGetMaterialfv(int a0, int a1, float[] a2, int a3) { delegate.glGetMaterialfv(a0, a1, a2, a3); }
	public void glGetMaterialfv(int a0, int a1, FloatBuffer a2) { delegate.glGetMaterialfv(a0, a1, a2); }
	public void glGetMaterialiv(int a0, int a1, int[] a2, int a3) { delegate.glGetMaterialiv(a0, a1, a2, a3); }
	public void glGetMaterialiv(int a0, int a1, IntBuffer a2) { delegate.glGetMaterialiv(a0, a1, a2); }
	public void glGetMinmax(int a0, boolean a1, int a2, int a3, Buffer a4) { delegate.glGetMinmax(a0, a1, a2, a3, a4); }
	public void glGetMinmax(int a0, boolean a1, int a2, int a3, long a4) { delegate.glGetMinmax(a0, a1, a2, a3, a4); }
	public void glGetMinmaxParameterfv(int a0, int a1, float[] a2, int a3) { delegate.glGetMinmaxParameterfv(a0, a1, a2, a3); }
	public void glGetMinmaxParameterfv(int a0, int a1, FloatBuffer a2) { delegate.glGetMinmaxParameterfv(a0, a1, a2); }
	public void glGetMinmaxParameteriv(int a0, int a1, int[] a2, int a3) { delegate.glGetMinmaxParameteriv(a0, a1, a2, a3); }
	public void glGetMinmaxParameteriv(int a0, int a1, IntBuffer a2) { delegate.glGetMinmaxParameteriv(a0, a1, a2); }
	public void glGetMultiTexEnvfvEXT(int a0, int a1, int a2, float[] a3, int a4) { delegate.glGetMultiTexEnvfvEXT(a0, a1, a2, a3, a4); }
	public void glGetMultiTexEnvfvEXT(int a0, int a1, int a2, FloatBuffer a3) { delegate.glGetMultiTexEnvfvEXT(a0, a1, a2, a3); }
	public void glGetMultiTexEnvivEXT(int a0, int a1, int a2, int[] a3, int a4) { delegate.glGetMultiTexEnvivEXT(a0, a1, a2, a3, a4); }
	public void glGetMultiTexEnvivEXT(int a0, int a1, int a2, IntBuffer a3) { delegate.glGetMultiTexEnvivEXT(a0, a1, a2, a3); }
	public void glGetMultiTexGendvEXT(int a0, int a1, int a2, double[] a3, int a4) { delegate.glGetMultiTexGendvEXT(a0, a1, a2, a3, a4); }
	public void glGetMultiTexGendvEXT(int a0, int a1, int a2, DoubleBuffer a3) { delegate.glGetMultiTexGendvEXT(a0, a1, a2, a3); }
	public void glGetMultiTexGenfvEXT(int a0, int a1, int a2, float[] a3, int a4) { delegate.glGetMultiTexGenfvEXT(a0, a1, a2, a3, a4); }
	public void glGetMultiTexGenfvEXT(int a0, int a1, int a2, FloatBuffer a3) { delegate.glGetMultiTexGenfvEXT(a0, a1, a2, a3); }
	public void glGetMultiTexGenivEXT(int a0, int a1, int a2, int[] a3, int a4) { delegate.glGetMultiTexGenivEXT(a0, a1, a2, a3, a4); }
	public void glGetMultiTexGenivEXT(int a0, int a1, int a2, IntBuffer a3) { delegate.glGetMultiTexGenivEXT(a0, a1, a2, a3); }
	public void glGetMultiTexImageEXT(int a0, int a1, int a2, int a3, int a4, Buffer a5) { delegate.glGetMultiTexImageEXT(a0, a1, a2, a3, a4, a5); }
	public void glGetMultiTexLevelParameterfvEXT(int a0, int a1, int a2, int a3, float[] a4, int a5) { delegate.glGetMultiTexLevelParameterfvEXT(a0, a1, a2, a3, a4, a5); }
	public void glGetMultiTexLevelParameterfvEXT(int a0, int a1, int a2, int a3, FloatBuffer a4) { delegate.glGetMultiTexLevelParameterfvEXT(a0, a1, a2, a3, a4); }
	public void glGetMultiTexLevelParameterivEXT(int a0, int a1, int a2, int a3, int[] a4, int a5) { delegate.glGetMultiTexLevelParameterivEXT(a0, a1, a2, a3, a4, a5); }
	public void glGetMultiTexLevelParameterivEXT(int a0, int a1, int a2, int a3, IntBuffer a4) { delegate.glGetMultiTexLevelParameterivEXT(a0, a1, a2, a3, a4); }
	public void glGetMultiTexParameterIivEXT(int a0, int a1, int a2, int[] a3, int a4) { delegate.glGetMultiTexParameterIivEXT(a0, a1, a2, a3, a4); }
	public void glGetMultiTexParameterIivEXT(int a0, int a1, int a2, IntBuffer a3) { delegate.glGetMultiTexParameterIivEXT(a0, a1, a2, a3); }
	public void glGetMultiTexParameterIuivEXT(int a0, int a1, int a2, int[] a3, int a4) { delegate.glGetMultiTexParameterIuivEXT(a0, a1, a2, a3, a4); }
	public void glGetMultiTexParameterIuivEXT(int a0, int a1, int a2, IntBuffer a3) { delegate.glGetMultiTexParameterIuivEXT(a0, a1, a2, a3); }
	public void glGetMultiTexParameterfvEXT(int a0, int a1, int a2, float[] a3, int a4) { delegate.glGetMultiTexParameterfvEXT(a0, a1, a2, a3, a4); }
	public void glGetMultiTexParameterfvEXT(int a0, int a1, int a2, FloatBuffer a3) { delegate.glGetMultiTexParameterfvEXT(a0, a1, a2, a3); }
	public void glGetMultiTexParameterivEXT(int a0, int a1, int a2, int[] a3, int a4) { delegate.glGetMultiTexParameterivEXT(a0, a1, a2, a3, a4); }
	public void glGetMultiTexParameterivEXT(int a0, int a1, int a2, IntBuffer a3) { delegate.glGetMultiTexParameterivEXT(a0, a1, a2, a3); }
	public void glGetMultisamplefv(int a0, int a1, float[] a2, int a3) { delegate.glGetMultisamplefv(a0, a1, a2, a3); }
	public void glGetMultisamplefv(int a0, int a1, FloatBuffer a2) { delegate.glGetMultisamplefv(a0, a1, a2); }
	public void glGetMultisamplefvNV(int a0, int a1, float[] a2, int a3) { delegate.glGetMultisamplefvNV(a0, a1, a2, a3); }
	public void glGetMultisamplefvNV(int a0, int a1, FloatBuffer a2) { delegate.glGetMultisamplefvNV(a0, a1, a2); }
	public void glGetNamedBufferParameterivEXT(int a0, int a1, int[] a2, int a3) { delegate.glGetNamedBufferParameterivEXT(a0, a1, a2, a3); }
	public void glGetNamedBufferParameterivEXT(int a0, int a1, IntBuffer a2) { delegate.glGetNamedBufferParameterivEXT(a0, a1, a2); }
	public void glGetNamedBufferParameterui64vNV(int a0, int a1, LongBuffer a2) { delegate.glGetNamedBufferParameterui64vNV(a0, a1, a2); }
	public void glGetNamedBufferParameterui64vNV(int a0, int a1, long[] a2, int a3) { delegate.glGetNamedBufferParameterui64vNV(a0, a1, a2, a3); }
	public void glGetNamedBufferSubDataEXT(int a0, long a1, long a2, Buffer a3) { delegate.glGetNamedBufferSubDataEXT(a0, a1, a2, a3); }
	public void glGetNamedFramebufferAttachmentParameterivEXT(int a0, int a1, int a2, int[] a3, int a4) { delegate.glGetNamedFramebufferAttachmentParameterivEXT(a0, a1, a2, a3, a4); }
	public void glGetNamedFramebufferAttachmentParameterivEXT(int a0, int a1, int a2, IntBuffer a3) { delegate.glGetNamedFramebufferAttachmentParameterivEXT(a0, a1, a2, a3); }
	public void glGetNamedFramebufferParameteriv(int a0, int a1, int[] a2, int a3) { delegate.glGetNamedFramebufferParameteriv(a0, a1, a2, a3); }
	public void glGetNamedFramebufferParameteriv(int a0, int a1, IntBuffer a2) { delegate.glGetNamedFramebufferParameteriv(a0, a1, a2); }
	public void glGetNamedProgramLocalParameterIivEXT(int a0, int a1, int a2, int[] a3, int a4) { delegate.glGetNamedProgramLocalParameterIivEXT(a0, a1, a2, a3, a4); }
	public void glGetNamedProgramLocalParameterIivEXT(int a0, int a1, int a2, IntBuffer a3) { delegate.glGetNamedProgramLocalParameterIivEXT(a0, a1, a2, a3); }
	public void glGetNamedProgramLocalParameterIuivEXT(int a0, int a1, int a2, int[] a3, int a4) { delegate.glGetNamedProgramLocalParameterIuivEXT(a0, a1, a2, a3, a4); }
	public void glGetNamedProgramLocalParameterIuivEXT(int a0, int a1, int a2, IntBuffer a3) { delegate.glGetNamedProgramLocalParameterIuivEXT(a0, a1, a2, a3); }
	public void glGetNamedProgramLocalParameterdvEXT(int a0, int a1, int a2, double[] a3, int a4) { delegate.glGetNamedProgramLocalParameterdvEXT(a0, a1, a2, a3, a4); }
	public void glGetNamedProgramLocalParameterdvEXT(int a0, int a1, int a2, DoubleBuffer a3) { delegate.glGetNamedProgramLocalParameterdvEXT(a0, a1, a2, a3); }
	public void glGetNamedProgramLocalParameterfvEXT(int a0, int a1, int a2, float[] a3, int a4) { delegate.glGetNamedProgramLocalParameterfvEXT(a0, a1, a2, a3, a4); }
	public void glGetNamedProgramLocalParameterfvEXT(int a0, int a1, int a2, FloatBuffer a3) { delegate.glGetNamedProgramLocalParameterfvEXT(a0, a1, a2, a3); }
	public void glGetNamedProgramStringEXT(int a0, int a1, int a2, Buffer a3) { delegate.glGetNamedProgramStringEXT(a0, a1, a2, a3); }
	public void glGetNamedProgramivEXT(int a0, int a1, int a2, int[] a3, int a4) { delegate.glGetNamedProgramivEXT(a0, a1, a2, a3, a4); }
	public void glGetNamedProgramivEXT(int a0, int a1, int a2, IntBuffer a3) { delegate.glGetNamedProgramivEXT(a0, a1, a2, a3); }
	public void glGetNamedRenderbufferParameterivEXT(int a0, int a1, int[] a2, int a3) { delegate.glGetNamedRenderbufferParameterivEXT(a0, a1, a2, a3); }
	public void glGetNamedRenderbufferParameterivEXT(int a0, int a1, IntBuffer a2) { delegate.glGetNamedRenderbufferParameterivEXT(a0, a1, a2); }
	public void glGetNextPerfQueryIdINTEL(int a0, int[] a1, int a2) { delegate.glGetNextPerfQueryIdINTEL(a0, a1, a2); }
	public void glGetNextPerfQueryIdINTEL(int a0, IntBuffer a1) { delegate.glGetNextPerfQueryIdINTEL(a0, a1); }
	public void glGetObjectLabel(int a0, int a1, int a2, int[] a3, int a4, byte[] a5, int a6) { delegate.glGetObjectLabel(a0, a1, a2, a3, a4, a5, a6); }
	public void glGetObjectLabel(int a0, int a1, int a2, IntBuffer a3, ByteBuffer a4) { delegate.glGetObjectLabel(a0, a1, a2, a3, a4); }
	public void glGetObjectParameterfvARB(long a0, int a1, float[] a2, int a3) { delegate.glGetObjectParameterfvARB(a0, a1, a2, a3); }
	public void glGetObjectParameterfvARB(long a0, int a1, FloatBuffer a2) { delegate.glGetObjectParameterfvARB(a0, a1, a2); }
	public void glGetObjectParameterivAPPLE(int a0, int a1, int a2, int[] a3, int a4) { delegate.glGetObjectParameterivAPPLE(a0, a1, a2, a3, a4); }
	public void glGetObjectParameterivAPPLE(int a0, int a1, int a2, IntBuffer a3) { delegate.glGetObjectParameterivAPPLE(a0, a1, a2, a3); }
	public void glGetObjectParameterivARB(long a0, int a1, int[] a2, int a3) { delegate.glGetObjectParameterivARB(a0, a1, a2, a3); }
	public void glGetObjectParameterivARB(long a0, int a1, IntBuffer a2) { delegate.glGetObjectParameterivARB(a0, a1, a2); }
	public void glGetObjectPtrLabel(Buffer a0, int a1, int[] a2, int a3, byte[] a4, int a5) { delegate.glGetObjectPtrLabel(a0, a1, a2, a3, a4, a5); }
	public void glGetObjectPtrLabel(Buffer a0, int a1, IntBuffer a2, ByteBuffer a3) { delegate.glGetObjectPtrLabel(a0, a1, a2, a3); }
	public void glGetOcclusionQueryivNV(int a0, int a1, int[] a2, int a3) { delegate.glGetOcclusionQueryivNV(a0, a1, a2, a3); }
	public void glGetOcclusionQueryivNV(int a0, int a1, IntBuffer a2) { delegate.glGetOcclusionQueryivNV(a0, a1, a2); }
	public void glGetOcclusionQueryuivNV(int a0, int a1, int[] a2, int a3) { delegate.glGetOcclusionQueryuivNV(a0, a1, a2, a3); }
	public void glGetOcclusionQueryuivNV(int a0, int a1, IntBuffer a2) { delegate.glGetOcclusionQueryuivNV(a0, a1, a2); }
	public void glGetPerfCounterInfoINTEL(int a0, int a1, int a2, byte[] a3, int a4, int a5, byte[] a6, int a7, int[] a8, int a9, int[] a10, int a11, int[] a12, int a13, int[] a14, int a15, long[] a16, int a17) { delegate.glGetPerfCounterInfoINTEL(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17); }
	public void glGetPerfCounterInfoINTEL(int a0, int a1, int a2, ByteBuffer a3, int a4, ByteBuffer a5, IntBuffer a6, IntBuffer a7, IntBuffer a8, IntBuffer a9, LongBuffer a10) { delegate.glGetPerfCounterInfoINTEL(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
	public void glGetPerfMonitorCounterDataAMD(int a0, int a1, int a2, int[] a3, int a4, int[] a5, int a6) { delegate.glGetPerfMonitorCounterDataAMD(a0, a1, a2, a3, a4, a5, a6); }
	public void glGetPerfMonitorCounterDataAMD(int a0, int a1, int a2, IntBuffer a3, IntBuffer a4) { delegate.glGetPerfMonitorCounterDataAMD(a0, a1, a2, a3, a4); }
	public void glGetPerfMonitorCounterInfoAMD(int a0, int a1, int a2, Buffer a3) { delegate.glGetPerfMonitorCounterInfoAMD(a0, a1, a2, a3); }
	public void glGetPerfMonitorCounterStringAMD(int a0, int a1, int a2, int[] a3, int a4, byte[] a5, int a6) { delegate.glGetPerfMonitorCounterStringAMD(a0, a1, a2, a3, a4, a5, a6); }
	public void glGetPerfMonitorCounterStringAMD(int a0, int a1, int a2, IntBuffer a3, ByteBuffer a4) { delegate.glGetPerfMonitorCounterStringAMD(a0, a1, a2, a3, a4); }
	public void glGetPerfMonitorCountersAMD(int a0, int[] a1, int a2, int[] a3, int a4, int a5, int[] a6, int a7) { delegate.glGetPerfMonitorCountersAMD(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glGetPerfMonitorCountersAMD(int a0, IntBuffer a1, IntBuffer a2, int a3, IntBuffer a4) { delegate.glGetPerfMonitorCountersAMD(a0, a1, a2, a3, a4); }
	public void glGetPerfMonitorGroupStringAMD(int a0, int a1, int[] a2, int a3, byte[] a4, int a5) { delegate.glGetPerfMonitorGroupStringAMD(a0, a1, a2, a3, a4, a5); }
	public void glGetPerfMonitorGroupStringAMD(int a0, int a1, IntBuffer a2, ByteBuffer a3) { delegate.glGetPerfMonitorGroupStringAMD(a0, a1, a2, a3); }
	public void glGetPerfMonitorGroupsAMD(int[] a0, int a1, int a2, int[] a3, int a4) { delegate.glGetPerfMonitorGroupsAMD(a0, a1, a2, a3, a4); }
	public void glGetPerfMonitorGroupsAMD(IntBuffer a0, int a1, IntBuffer a2) { delegate.glGetPerfMonitorGroupsAMD(a0, a1, a2); }
	public void glGetPerfQueryDataINTEL(int a0, int a1, int a2, Buffer a3, int[] a4, int a5) { delegate.glGetPerfQueryDataINTEL(a0, a1, a2, a3, a4, a5); }
	public void glGetPerfQueryDataINTEL(int a0, int a1, int a2, Buffer a3, IntBuffer a4) { delegate.glGetPerfQueryDataINTEL(a0, a1, a2, a3, a4); }
	public void glGetPerfQueryIdByNameINTEL(byte[] a0, int a1, int[] a2, int a3) { delegate.glGetPerfQueryIdByNameINTEL(a0, a1, a2, a3); }
	public void glGetPerfQueryIdByNameINTEL(ByteBuffer a0, IntBuffer a1) { delegate.glGetPerfQueryIdByNameINTEL(a0, a1); }
	public void glGetPerfQueryInfoINTEL(int a0, int a1, byte[] a2, int a3, int[] a4, int a5, int[] a6, int a7, int[] a8, int a9, int[] a10, int a11) { delegate.glGetPerfQueryInfoINTEL(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11); }
	public void glGetPerfQueryInfoINTEL(int a0, int a1, ByteBuffer a2, IntBuffer a3, IntBuffer a4, IntBuffer a5, IntBuffer a6) { delegate.glGetPerfQueryInfoINTEL(a0, a1, a2, a3, a4, a5, a6); }
	public void glGetPixelMapfv(int a0, float[] a1, int a2) { delegate.glGetPixelMapfv(a0, a1, a2); }
	public void glGetPixelMapfv(int a0, FloatBuffer a1) { delegate.glGetPixelMapfv(a0, a1); }
	public void glGetPixelMapfv(int a0, long a1) { delegate.glGetPixelMapfv(a0, a1); }
	public void glGetPixelMapuiv(int a0, int[] a1, int a2) { delegate.glGetPixelMapuiv(a0, a1, a2); }
	public void glGetPixelMapuiv(int a0, IntBuffer a1) { delegate.glGetPixelMapuiv(a0, a1); }
	public void glGetPixelMapuiv(int a0, long a1) { delegate.glGetPixelMapuiv(a0, a1); }
	public void glGetPixelMapusv(int a0, ShortBuffer a1) { delegate.glGetPixelMapusv(a0, a1); }
	public void glGetPixelMapusv(int a0, long a1) { delegate.glGetPixelMapusv(a0, a1); }
	public void glGetPixelMapusv(int a0, short[] a1, int a2) { delegate.glGetPixelMapusv(a0, a1, a2); }
	public void glGetPixelTransformParameterfvEXT(int a0, int a1, float[] a2, int a3) { delegate.glGetPixelTransformParameterfvEXT(a0, a1, a2, a3); }
	public void glGetPixelTransformParameterfvEXT(int a0, int a1, FloatBuffer a2) { delegate.glGetPixelTransformParameterfvEXT(a0, a1, a2); }
	public void glGetPixelTransformParameterivEXT(int a0, int a1, int[] a2, int a3) { delegate.glGetPixelTransformParameterivEXT(a0, a1, a2, a3); }
	public void glGetPixelTransformParameterivEXT(int a0, int a1, IntBuffer a2) { delegate.glGetPixelTransformParameterivEXT(a0, a1, a2); }
	public void glGetPointeri_vEXT(int a0, int a1, PointerBuffer a2) { delegate.glGetPointeri_vEXT(a0, a1, a2); }
	public void glGetPolygonStipple(byte[] a0, int a1) { delegate.glGetPolygonStipple(a0, a1); }
	public void glGetPolygonStipple(ByteBuffer a0) { delegate.glGetPolygonStipple(a0); }
	public void glGetPolygonStipple(long a0) { delegate.glGetPolygonStipple(a0); }
	public void glGetProgramBinary(int a0, int a1, int[] a2, int a3, int[] a4, int a5, Buffer a6) { delegate.glGetProgramBinary(a0, a1, a2, a3, a4, a5, a6); }
	public void glGetProgramBinary(int a0, int a1, IntBuffer a2, IntBuffer a3, Buffer a4) { delegate.glGetProgramBinary(a0, a1, a2, a3, a4); }
	public void glGetProgramEnvParameterIivNV(int a0, int a1, int[] a2, int a3) { delegate.glGetProgramEnvParameterIivNV(a0, a1, a2, a3); }
	public void glGetProgramEnvParameterIivNV(int a0, int a1, IntBuffer a2) { delegate.glGetProgramEnvParameterIivNV(a0, a1, a2); }
	public void glGetProgramEnvParameterIuivNV(int a0, int a1, int[] a2, int a3) { delegate.glGetProgramEnvParameterIuivNV(a0, a1, a2, a3); }
	public void glGetProgramEnvParameterIuivNV(int a0, int a1, IntBuffer a2) { delegate.glGetProgramEnvParameterIuivNV(a0, a1, a2); }
	public void glGetProgramEnvParameterdvARB(int a0, int a1, double[] a2, int a3) { delegate.glGetProgramEnvParameterdvARB(a0, a1, a2, a3); }
	public void glGetProgramEnvParameterdvARB(int a0, int a1, DoubleBuffer a2) { delegate.glGetProgramEnvParameterdvARB(a0, a1, a2); }
	public void glGetProgramEnvParameterfvARB(int a0, int a1, float[] a2, int a3) { delegate.glGetProgramEnvParameterfvARB(a0, a1, a2, a3); }
	public void glGetProgramEnvParameterfvARB(int a0, int a1, FloatBuffer a2) { delegate.glGetProgramEnvParameterfvARB(a0, a1, a2); }
	public void glGetProgramInfoLog(int a0, int a1, int[] a2, int a3, byte[] a4, int a5) { delegate.glGetProgramInfoLog(a0, a1, a2, a3, a4, a5); }
	public void glGetProgramInfoLog(int a0, int a1, IntBuffer a2, ByteBuffer a3) { delegate.glGetProgramInfoLog(a0, a1, a2, a3); }
	public void glGetProgramLocalParameterIivNV(int a0, int a1, int[] a2, int a3) { delegate.glGetProgramLocalParameterIivNV(a0, a1, a2, a3); }
	public void glGetProgramLocalParameterIivNV(int a0, int a1, IntBuffer a2) { delegate.glGetProgramLocalParameterIivNV(a0, a1, a2); }
	public void glGetProgramLocalParameterIuivNV(int a0, int a1, int[] a2, int a3) { delegate.glGetProgramLocalParameterIuivNV(a0, a1, a2, a3); }
	public void glGetProgramLocalParameterIuivNV(int a0, int a1, IntBuffer a2) { delegate.glGetProgramLocalParameterIuivNV(a0, a1, a2); }
	public void glGetProgramLocalParameterdvARB(int a0, int a1, double[] a2, int a3) { delegate.glGetProgramLocalParameterdvARB(a0, a1, a2, a3); }
	public void glGetProgramLocalParameterdvARB(int a0, int a1, DoubleBuffer a2) { delegate.glGetProgramLocalParameterdvARB(a0, a1, a2); }
	public void glGetProgramLocalParameterfvARB(int a0, int a1, float[] a2, int a3) { delegate.glGetProgramLocalParameterfvARB(a0, a1, a2, a3); }
	public void glGetProgramLocalParameterfvARB(int a0, int a1, FloatBuffer a2) { delegate.glGetProgramLocalParameterfvARB(a0, a1, a2); }
	public void glGetProgramPipelineInfoLog(int a0, int a1, int[] a2, int a3, byte[] a4, int a5) { delegate.glGetProgramPipelineInfoLog(a0, a1, a2, a3, a4, a5); }
	public void glGetProgramPipelineInfoLog(int a0, int a1, IntBuffer a2, ByteBuffer a3) { delegate.glGetProgramPipelineInfoLog(a0, a1, a2, a3); }
	public void glGetProgramPipelineiv(int a0, int a1, int[] a2, int a3) { delegate.glGetProgramPipelineiv(a0, a1, a2, a3); }
	public void glGetProgramPipelineiv(int a0, int a1, IntBuffer a2) { delegate.glGetProgramPipelineiv(a0, a1, a2); }
	public void glGetProgramStringARB(int a0, int a1, Buffer a2) { delegate.glGetProgramStringARB(a0, a1, a2); }
	public void glGetProgramSubroutineParameteruivNV(int a0, int a1, int[] a2, int a3) { delegate.glGetProgramSubroutineParameteruivNV(a0, a1, a2, a3); }
	public void glGetProgramSubroutineParameteruivNV(int a0, int a1, IntBuffer a2) { delegate.glGetProgramSubroutineParameteruivNV(a0, a1, a2); }
	public void glGetProgramiv(int a0, int a1, int[] a2, int a3) { delegate.glGetProgramiv(a0, a1, a2, a3); }
	public void glGetProgramiv(int a0, int a1, IntBuffer a2) { delegate.glGetProgramiv(a0, a1, a2); }
	public void glGetProgramivARB(int a0, int a1, int[] a2, int a3) { delegate.glGetProgramivARB(a0, a1, a2, a3); }
	public void glGetProgramivARB(int a0, int a1, IntBuffer a2) { delegate.glGetProgramivARB(a0, a1, a2); }
	public void glGetQueryIndexediv(int a0, int a1, int a2, int[] a3, int a4) { delegate.glGetQueryIndexediv(a0, a1, a2, a3, a4); }
	public void glGetQueryIndexediv(int a0, int a1, int a2, IntBuffer a3) { delegate.glGetQueryIndexediv(a0, a1, a2, a3); }
	public void glGetQueryObjecti64v(int a0, int a1, LongBuffer a2) { delegate.glGetQueryObjecti64v(a0, a1, a2); }
	public void glGetQueryObjecti64v(int a0, int a1, long[] a2, int a3) { delegate.glGetQueryObjecti64v(a0, a1, a2, a3); }
	public void glGetQueryObjecti64vEXT(int a0, int a1, LongBuffer a2) { delegate.glGetQueryObjecti64vEXT(a0, a1, a2); }
	public void glGetQueryObjecti64vEXT(int a0, int a1, long[] a2, int a3) { delegate.glGetQueryObjecti64vEXT(a0, a1, a2, a3); }
	public void glGetQueryObjectiv(int a0, int a1, int[] a2, int a3) { delegate.glGetQueryObjectiv(a0, a1, a2, a3); }
	public void glGetQueryObjectiv(int a0, int a1, IntBuffer a2) { delegate.glGetQueryObjectiv(a0, a1, a2); }
	public void glGetQueryObjectui64v(int a0, int a1, LongBuffer a2) { delegate.glGetQueryObjectui64v(a0, a1, a2); }
	public void glGetQueryObjectui64v(int a0, int a1, long[] a2, int a3) { delegate.glGetQueryObjectui64v(a0, a1, a2, a3); }
	public void glGetQueryObjectui64vEXT(int a0, int a1, LongBuffer a2) { delegate.glGetQueryObjectui64vEXT(a0, a1, a2); }
	public void glGetQueryObjectui64vEXT(int a0, int a1, long[] a2, int a3) { delegate.glGetQueryObjectui64vEXT(a0, a1, a2, a3); }
	public void glGetQueryObjectuiv(int a0, int a1, int[] a2, int a3) { delegate.glGetQueryObjectuiv(a0, a1, a2, a3); }
	public void glGetQueryObjectuiv(int a0, int a1, IntBuffer a2) { delegate.glGetQueryObjectuiv(a0, a1, a2); }
	public void glGetQueryiv(int a0, int a1, int[] a2, int a3) { delegate.glGetQueryiv(a0, a1, a2, a3); }
	public void glGetQueryiv(int a0, int a1, IntBuffer a2) { delegate.glGetQueryiv(a0, a1, a2); }
	public void glGetRenderbufferParameteriv(int a0, int a1, int[] a2, int a3) { delegate.glGetRenderbufferParameteriv(a0, a1, a2, a3); }
	public void glGetRenderbufferParameteriv(int a0, int a1, IntBuffer a2) { delegate.glGetRenderbufferParameteriv(a0, a1, a2); }
	public void glGetSamplerParameterIiv(int a0, int a1, int[] a2, int a3) { delegate.glGetSamplerParameterIiv(a0, a1, a2, a3); }
	public void glGetSamplerParameterIiv(int a0, int a1, IntBuffer a2) { delegate.glGetSamplerParameterIiv(a0, a1, a2); }
	public void glGetSamplerParameterIuiv(int a0, int a1, int[] a2, int a3) { delegate.glGetSamplerParameterIuiv(a0, a1, a2, a3); }
	public void glGetSamplerParameterIuiv(int a0, int a1, IntBuffer a2) { delegate.glGetSamplerParameterIuiv(a0, a1, a2); }
	public void glGetSeparableFilter(int a0, int a1, int a2, Buffer a3, Buffer a4, Buffer a5) { delegate.glGetSeparableFilter(a0, a1, a2, a3, a4, a5); }
	public void glGetSeparableFilter(int a0, int a1, int a2, long a3, long a4, long a5) { delegate.glGetSeparableFilter(a0, a1, a2, a3, a4, a5); }
	public void glGetShaderInfoLog(int a0, int a1, int[] a2, int a3, byte[] a4, int a5) { delegate.glGetShaderInfoLog(a0, a1, a2, a3, a4, a5); }
	public void glGetShaderInfoLog(int a0, int a1, IntBuffer a2, ByteBuffer a3) { delegate.glGetShaderInfoLog(a0, a1, a2, a3); }
	public void glGetShaderPrecisionFormat(int a0, int a1, int[] a2, int a3, int[] a4, int a5) { delegate.glGetShaderPrecisionFormat(a0, a1, a2, a3, a4, a5); }
	public void glGetShaderPrecisionFormat(int a0, int a1, IntBuffer a2, IntBuffer a3) { delegate.glGetShaderPrecisionFormat(a0, a1, a2, a3); }
	public void glGetShaderSource(int a0, int a1, int[] a2, int a3, byte[] a4, int a5) { delegate.glGetShaderSource(a0, a1, a2, a3, a4, a5); }
	public void glGetShaderSource(int a0, int a1, IntBuffer a2, ByteBuffer a3) { delegate.glGetShaderSource(a0, a1, a2, a3); }
	public void glGetShaderSourceARB(long a0, int a1, int[] a2, int a3, byte[] a4, int a5) { delegate.glGetShaderSourceARB(a0, a1, a2, a3, a4, a5); }
	public void glGetShaderSourceARB(long a0, int a1, IntBuffer a2, ByteBuffer a3) { delegate.glGetShaderSourceARB(a0, a1, a2, a3); }
	public void glGetShaderiv(int a0, int a1, int[] a2, int a3) { delegate.glGetShaderiv(a0, a1, a2, a3); }
	public void glGetShaderiv(int a0, int a1, IntBuffer a2) { delegate.glGetShaderiv(a0, a1, a2); }
	public short glGetStageIndexNV(int a0) { return delegate.glGetStageIndexNV(a0); }
	public String glGetString(int a0) { return delegate.glGetString(a0); }
	public String glGetStringi(int a0, int a1) { return delegate.glGetStringi(a0, a1); }
	public void glGetTexEnvfv(int a0, int a1, float[] a2, int a3) { delegate.glGetTexEnvfv(a0, a1, a2, a3); }
	public void glGetTexEnvfv(int a0, int a1, FloatBuffer a2) { delegate.glGetTexEnvfv(a0, a1, a2); }
	public void glGetTexEnviv(int a0, int a1, int[] a2, int a3) { delegate.glGetTexEnviv(a0, a1, a2, a3); }
	public void glGetTexEnviv(int a0, int a1, IntBuffer a2) { delegate.glGetTexEnviv(a0, a1, a2); }
	public void glGetTexGendv(int a0, int a1, double[] a2, int a3) { delegate.glGetTexGendv(a0, a1, a2, a3); }
	public void glGetTexGendv(int a0, int a1, DoubleBuffer a2) { delegate.glGetTexGendv(a0, a1, a2); }
	public void glGetTexGenfv(int a0, int a1, float[] a2, int a3) { delegate.glGetTexGenfv(a0, a1, a2, a3); }
	public void glGetTexGenfv(int a0, int a1, FloatBuffer a2) { delegate.glGetTexGenfv(a0, a1, a2); }
	public void glGetTexGeniv(int a0, int a1, int[] a2, int a3) { delegate.glGetTexGeniv(a0, a1, a2, a3); }
	public void glGetTexGeniv(int a0, int a1, IntBuffer a2) { delegate.glGetTexGeniv(a0, a1, a2); }
	public void glGetTexImage(int a0, int a1, int a2, int a3, Buffer a4) { delegate.glGetTexImage(a0, a1, a2, a3, a4); }
	public void glGetTexImage(int a0, int a1, int a2, int a3, long a4) { delegate.glGetTexImage(a0, a1, a2, a3, a4); }
	public void glGetTexLevelParameterfv(int a0, int a1, int a2, float[] a3, int a4) { delegate.glGetTexLevelParameterfv(a0, a1, a2, a3, a4); }
	public void glGetTexLevelParameterfv(int a0, int a1, int a2, FloatBuffer a3) { delegate.glGetTexLevelParameterfv(a0, a1, a2, a3); }
	public void glGetTexLevelParameteriv(int a0, int a1, int a2, int[] a3, int a4) { delegate.glGetTexLevelParameteriv(a0, a1, a2, a3, a4); }
	public void glGetTexLevelParameteriv(int a0, int a1, int a2, IntBuffer a3) { delegate.glGetTexLevelParameteriv(a0, a1, a2, a3); }
	public void glGetTexParameterIiv(int a0, int a1, int[] a2, int a3) { delegate.glGetTexParameterIiv(a0, a1, a2, a3); }
	public void glGetTexParameterIiv(int a0, int a1, IntBuffer a2) { delegate.glGetTexParameterIiv(a0, a1, a2); }
	public void glGetTexParameterIuiv(int a0, int a1, int[] a2, int a3) { delegate.glGetTexParameterIuiv(a0, a1, a2, a3); }
	public void glGetTexParameterIuiv(int a0, int a1, IntBuffer a2) { delegate.glGetTexParameterIuiv(a0, a1, a2); }
	public void glGetTexParameterfv(int a0, int a1, float[] a2, int a3) { delegate.glGetTexParameterfv(a0, a1, a2, a3); }
	public void glGetTexParameterfv(int a0, int a1, FloatBuffer a2) { delegate.glGetTexParameterfv(a0, a1, a2); }
	public void glGetTexParameteriv(int a0, int a1, int[] a2, int a3) { delegate.glGetTexParameteriv(a0, a1, a2, a3); }
	public void glGetTexParameteriv(int a0, int a1, IntBuffer a2) { delegate.glGetTexParameteriv(a0, a1, a2); }
	public void glGetTextureImageEXT(int a0, int a1, int a2, int a3, int a4, Buffer a5) { delegate.glGetTextureImageEXT(a0, a1, a2, a3, a4, a5); }
	public void glGetTextureLevelParameterfvEXT(int a0, int a1, int a2, int a3, float[] a4, int a5) { delegate.glGetTextureLevelParameterfvEXT(a0, a1, a2, a3, a4, a5); }
	public void glGetTextureLevelParameterfvEXT(int a0, int a1, int a2, int a3, FloatBuffer a4) { delegate.glGetTextureLevelParameterfvEXT(a0, a1, a2, a3, a4); }
	public void glGetTextureLevelParameterivEXT(int a0, int a1, int a2, int a3, int[] a4, int a5) { delegate.glGetTextureLevelParameterivEXT(a0, a1, a2, a3, a4, a5); }
	public void glGetTextureLevelParameterivEXT(int a0, int a1, int a2, int a3, IntBuffer a4) { delegate.glGetTextureLevelParameterivEXT(a0, a1, a2, a3, a4); }
	public void glGetTextureParameterIivEXT(int a0, int a1, int a2, int[] a3, int a4) { delegate.glGetTextureParameterIivEXT(a0, a1, a2, a3, a4); }
	public void glGetTextureParameterIivEXT(int a0, int a1, int a2, IntBuffer a3) { delegate.glGetTextureParameterIivEXT(a0, a1, a2, a3); }
	public void glGetTextureParameterIuivEXT(int a0, int a1, int a2, int[] a3, int a4) { delegate.glGetTextureParameterIuivEXT(a0, a1, a2, a3, a4); }
	public void glGetTextureParameterIuivEXT(int a0, int a1, int a2, IntBuffer a3) { delegate.glGetTextureParameterIuivEXT(a0, a1, a2, a3); }
	public void glGetTextureParameterfvEXT(int a0, int a1, int a2, float[] a3, int a4) { delegate.glGetTextureParameterfvEXT(a0, a1, a2, a3, a4); }
	public void glGetTextureParameterfvEXT(int a0, int a1, int a2, FloatBuffer a3) { delegate.glGetTextureParameterfvEXT(a0, a1, a2, a3); }
	public void glGetTextureParameterivEXT(int a0, int a1, int a2, int[] a3, int a4) { delegate.glGetTextureParameterivEXT(a0, a1, a2, a3, a4); }
	public void glGetTextureParameterivEXT(int a0, int a1, int a2, IntBuffer a3) { delegate.glGetTextureParameterivEXT(a0, a1, a2, a3); }
	public void glGetTransformFeedbackVarying(int a0, int a1, int a2, int[] a3, int a4, int[] a5, int a6, int[] a7, int a8, byte[] a9, int a10) { delegate.glGetTransformFeedbackVarying(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
	public void glGetTransformFeedbackVarying(int a0, int a1, int a2, IntBuffer a3, IntBuffer a4, IntBuffer a5, ByteBuffer a6) { delegate.glGetTransformFeedbackVarying(a0, a1, a2, a3, a4, a5, a6); }
	public int glGetUniformBlockIndex(int a0, String a1) { return delegate.glGetUniformBlockIndex(a0, a1); }
	public int glGetUniformBufferSizeEXT(int a0, int a1) { return delegate.glGetUniformBufferSizeEXT(a0, a1); }
	public void glGetUniformIndices(int a0, int a1, String[] a2, int[] a3, int a4) { delegate.glGetUniformIndices(a0, a1, a2, a3, a4); }
	public void glGetUniformIndices(int a0, int a1, String[] a2, IntBuffer a3) { delegate.glGetUniformIndices(a0, a1, a2, a3); }
	public int glGetUniformLocation(int a0, String a1) { return delegate.glGetUniformLocation(a0, a1); }
	public int glGetUniformLocationARB(long a0, String a1) { return delegate.glGetUniformLocationARB(a0, a1); }
	public long glGetUniformOffsetEXT(int a0, int a1) { return delegate.glGetUniformOffsetEXT(a0, a1); }
	public void glGetUniformfv(int a0, int a1, float[] a2, int a3) { delegate.glGetUniformfv(a0, a1, a2, a3); }
	public void glGetUniformfv(int a0, int a1, FloatBuffer a2) { delegate.glGetUniformfv(a0, a1, a2); }
	public void glGetUniformfvARB(long a0, int a1, float[] a2, int a3) { delegate.glGetUniformfvARB(a0, a1, a2, a3); }
	public void glGetUniformfvARB(long a0, int a1, FloatBuffer a2) { delegate.glGetUniformfvARB(a0, a1, a2); }
	public void glGetUniformi64vARB(int a0, int a1, LongBuffer a2) { delegate.glGetUniformi64vARB(a0, a1, a2); }
	public void glGetUniformi64vARB(int a0, int a1, long[] a2, int a3) { delegate.glGetUniformi64vARB(a0, a1, a2, a3); }
	public void glGetUniformi64vNV(int a0, int a1, LongBuffer a2) { delegate.glGetUniformi64vNV(a0, a1, a2); }
	public void glGetUniformi64vNV(int a0, int a1, long[] a2, int a3) { delegate.glGetUniformi64vNV(a0, a1, a2, a3); }
	public void glGetUniformiv(int a0, int a1, int[] a2, int a3) { delegate.glGetUniformiv(a0, a1, a2, a3); }
	public void glGetUniformiv(int a0, int a1, IntBuffer a2) { delegate.glGetUniformiv(a0, a1, a2); }
	public void glGetUniformivARB(long a0, int a1, int[] a2, int a3) { delegate.glGetUniformivARB(a0, a1, a2, a3); }
	public void glGetUniformivARB(long a0, int a1, IntBuffer a2) { delegate.glGetUniformivARB(a0, a1, a2); }
	public void glGetUniformui64vARB(int a0, int a1, LongBuffer a2) { delegate.glGetUniformui64vARB(a0, a1, a2); }
	public void glGetUniformui64vARB(int a0, int a1, long[] a2, int a3) { delegate.glGetUniformui64vARB(a0, a1, a2, a3); }
	public void glGetUniformui64vNV(int a0, int a1, LongBuffer a2) { delegate.glGetUniformui64vNV(a0, a1, a2); }
	public void glGetUniformui64vNV(int a0, int a1, long[] a2, int a3) { delegate.glGetUniformui64vNV(a0, a1, a2, a3); }
	public void glGetUniformuiv(int a0, int a1, int[] a2, int a3) { delegate.glGetUniformuiv(a0, a1, a2, a3); }
	public void glGetUniformuiv(int a0, int a1, IntBuffer a2) { delegate.glGetUniformuiv(a0, a1, a2); }
	public void glGetVariantBooleanvEXT(int a0, int a1, byte[] a2, int a3) { delegate.glGetVariantBooleanvEXT(a0, a1, a2, a3); }
	public void glGetVariantBooleanvEXT(int a0, int a1, ByteBuffer a2) { delegate.glGetVariantBooleanvEXT(a0, a1, a2); }
	public void glGetVariantFloatvEXT(int a0, int a1, float[] a2, int a3) { delegate.glGetVariantFloatvEXT(a0, a1, a2, a3); }
	public void glGetVariantFloatvEXT(int a0, int a1, FloatBuffer a2) { delegate.glGetVariantFloatvEXT(a0, a1, a2); }
	public void glGetVariantIntegervEXT(int a0, int a1, int[] a2, int a3) { delegate.glGetVariantIntegervEXT(a0, a1, a2, a3); }
	public void glGetVariantIntegervEXT(int a0, int a1, IntBuffer a2) { delegate.glGetVariantIntegervEXT(a0, a1, a2); }
	public void glGetVertexArrayIntegeri_vEXT(int a0, int a1, int a2, int[] a3, int a4) { delegate.glGetVertexArrayIntegeri_vEXT(a0, a1, a2, a3, a4); }
	public void glGetVertexArrayIntegeri_vEXT(int a0, int a1, int a2, IntBuffer a3) { delegate.glGetVertexArrayIntegeri_vEXT(a0, a1, a2, a3); }
	public void glGetVertexArrayIntegervEXT(int a0, int a1, int[] a2, int a3) { delegate.glGetVertexArrayIntegervEXT(a0, a1, a2, a3); }
	public void glGetVertexArrayIntegervEXT(int a0, int a1, IntBuffer a2) { delegate.glGetVertexArrayIntegervEXT(a0, a1, a2); }
	public void glGetVertexArrayPointeri_vEXT(int a0, int a1, int a2, PointerBuffer a3) { delegate.glGetVertexArrayPointeri_vEXT(a0, a1, a2, a3); }
	public void glGetVertexArrayPointervEXT(int a0, int a1, PointerBuffer a2) { delegate.glGetVertexArrayPointervEXT(a0, a1, a2); }
	public void glGetVertexAttribIiv(int a0, int a1, int[] a2, int a3) { delegate.glGetVertexAttribIiv(a0, a1, a2, a3); }
	public void glGetVertexAttribIiv(int a0, int a1, IntBuffer a2) { delegate.glGetVertexAttribIiv(a0, a1, a2); }
	public void glGetVertexAttribIivEXT(int a0, int a1, int[] a2, int a3) { delegate.glGetVertexAttribIivEXT(a0, a1, a2, a3); }
	public void glGetVertexAttribIivEXT(int a0, int a1, IntBuffer a2) { delegate.glGetVertexAttribIivEXT(a0, a1, a2); }
	public void glGetVertexAttribIuiv(int a0, int a1, int[] a2, int a3) { delegate.glGetVertexAttribIuiv(a0, a1, a2, a3); }
	public void glGetVertexAttribIuiv(int a0, int a1, IntBuffer a2) { delegate.glGetVertexAttribIuiv(a0, a1, a2); }
	public void glGetVertexAttribIuivEXT(int a0, int a1, int[] a2, int a3) { delegate.glGetVertexAttribIuivEXT(a0, a1, a2, a3); }
	public void glGetVertexAttribIuivEXT(int a0, int a1, IntBuffer a2) { delegate.glGetVertexAttribIuivEXT(a0, a1, a2); }
	public void glGetVertexAttribLdv(int a0, int a1, double[] a2, int a3) { delegate.glGetVertexAttribLdv(a0, a1, a2, a3); }
	public void glGetVertexAttribLdv(int a0, int a1, DoubleBuffer a2) { delegate.glGetVertexAttribLdv(a0, a1, a2); }
	public void glGetVertexAttribLi64vNV(int a0, int a1, LongBuffer a2) { delegate.glGetVertexAttribLi64vNV(a0, a1, a2); }
	public void glGetVertexAttribLi64vNV(int a0, int a1, long[] a2, int a3) { delegate.glGetVertexAttribLi64vNV(a0, a1, a2, a3); }
	public void glGetVertexAttribLui64vNV(int a0, int a1, LongBuffer a2) { delegate.glGetVertexAttribLui64vNV(a0, a1, a2); }
	public void glGetVertexAttribLui64vNV(int a0, int a1, long[] a2, int a3) { delegate.glGetVertexAttribLui64vNV(a0, a1, a2, a3); }
	public void glGetVertexAttribdv(int a0, int a1, double[] a2, int a3) { delegate.glGetVertexAttribdv(a0, a1, a2, a3); }
	public void glGetVertexAttribdv(int a0, int a1, DoubleBuffer a2) { delegate.glGetVertexAttribdv(a0, a1, a2); }
	public void glGetVertexAttribdvARB(int a0, int a1, double[] a2, int a3) { delegate.glGetVertexAttribdvARB(a0, a1, a2, a3); }
	public void glGetVertexAttribdvARB(int a0, int a1, DoubleBuffer a2) { delegate.glGetVertexAttribdvARB(a0, a1, a2); }
	public void glGetVertexAttribfv(int a0, int a1, float[] a2, int a3) { delegate.glGetVertexAttribfv(a0, a1, a2, a3); }
	public void glGetVertexAttribfv(int a0, int a1, FloatBuffer a2) { delegate.glGetVertexAttribfv(a0, a1, a2); }
	public void glGetVertexAttribfvARB(int a0, int a1, float[] a2, int a3) { delegate.glGetVertexAttribfvARB(a0, a1, a2, a3); }
	public void glGetVertexAttribfvARB(int a0, int a1, FloatBuffer a2) { delegate.glGetVertexAttribfvARB(a0, a1, a2); }
	public void glGetVertexAttribiv(int a0, int a1, int[] a2, int a3) { delegate.glGetVertexAttribiv(a0, a1, a2, a3); }
	public void glGetVertexAttribiv(int a0, int a1, IntBuffer a2) { delegate.glGetVertexAttribiv(a0, a1, a2); }
	public void glGetVertexAttribivARB(int a0, int a1, int[] a2, int a3) { delegate.glGetVertexAttribivARB(a0, a1, a2, a3); }
	public void glGetVertexAttribivARB(int a0, int a1, IntBuffer a2) { delegate.glGetVertexAttribivARB(a0, a1, a2); }
	public void glGetVideoCaptureStreamdvNV(int a0, int a1, int a2, double[] a3, int a4) { delegate.glGetVideoCaptureStreamdvNV(a0, a1, a2, a3, a4); }
	public void glGetVideoCaptureStreamdvNV(int a0, int a1, int a2, DoubleBuffer a3) { delegate.glGetVideoCaptureStreamdvNV(a0, a1, a2, a3); }
	public void glGetVideoCaptureStreamfvNV(int a0, int a1, int a2, float[] a3, int a4) { delegate.glGetVideoCaptureStreamfvNV(a0, a1, a2, a3, a4); }
	public void glGetVideoCaptureStreamfvNV(int a0, int a1, int a2, FloatBuffer a3) { delegate.glGetVideoCaptureStreamfvNV(a0, a1, a2, a3); }
	public void glGetVideoCaptureStreamivNV(int a0, int a1, int a2, int[] a3, int a4) { delegate.glGetVideoCaptureStreamivNV(a0, a1, a2, a3, a4); }
	public void glGetVideoCaptureStreamivNV(int a0, int a1, int a2, IntBuffer a3) { delegate.glGetVideoCaptureStreamivNV(a0, a1, a2, a3); }
	public void glGetVideoCaptureivNV(int a0, int a1, int[] a2, int a3) { delegate.glGetVideoCaptureivNV(a0, a1, a2, a3); }
	public void glGetVideoCaptureivNV(int a0, int a1, IntBuffer a2) { delegate.glGetVideoCaptureivNV(a0, a1, a2); }
	public void glGetnColorTable(int a0, int a1, int a2, int a3, Buffer a4) { delegate.glGetnColorTable(a0, a1, a2, a3, a4); }
	public void glGetnCompressedTexImage(int a0, int a1, int a2, Buffer a3) { delegate.glGetnCompressedTexImage(a0, a1, a2, a3); }
	public void glGetnConvolutionFilter(int a0, int a1, int a2, int a3, Buffer a4) { delegate.glGetnConvolutionFilter(a0, a1, a2, a3, a4); }
	public void glGetnHistogram(int a0, boolean a1, int a2, int a3, int a4, Buffer a5) { delegate.glGetnHistogram(a0, a1, a2, a3, a4, a5); }
	public void glGetnMapdv(int a0, int a1, int a2, double[] a3, int a4) { delegate.glGetnMapdv(a0, a1, a2, a3, a4); }
	public void glGetnMapdv(int a0, int a1, int a2, DoubleBuffer a3) { delegate.glGetnMapdv(a0, a1, a2, a3); }
	public void glGetnMapfv(int a0, int a1, int a2, float[] a3, int a4) { delegate.glGetnMapfv(a0, a1, a2, a3, a4); }
	public void glGetnMapfv(int a0, int a1, int a2, FloatBuffer a3) { delegate.glGetnMapfv(a0, a1, a2, a3); }
	public void glGetnMapiv(int a0, int a1, int a2, int[] a3, int a4) { delegate.glGetnMapiv(a0, a1, a2, a3, a4); }
	public void glGetnMapiv(int a0, int a1, int a2, IntBuffer a3) { delegate.glGetnMapiv(a0, a1, a2, a3); }
	public void glGetnMinmax(int a0, boolean a1, int a2, int a3, int a4, Buffer a5) { delegate.glGetnMinmax(a0, a1, a2, a3, a4, a5); }
	public void glGetnPixelMapfv(int a0, int a1, float[] a2, int a3) { delegate.glGetnPixelMapfv(a0, a1, a2, a3); }
	public void glGetnPixelMapfv(int a0, int a1, FloatBuffer a2) { delegate.glGetnPixelMapfv(a0, a1, a2); }
	public void glGetnPixelMapuiv(int a0, int a1, int[] a2, int a3) { delegate.glGetnPixelMapuiv(a0, a1, a2, a3); }
	public void glGetnPixelMapuiv(int a0, int a1, IntBuffer a2) { delegate.glGetnPixelMapuiv(a0, a1, a2); }
	public void glGetnPixelMapusv(int a0, int a1, ShortBuffer a2) { delegate.glGetnPixelMapusv(a0, a1, a2); }
	public void glGetnPixelMapusv(int a0, int a1, short[] a2, int a3) { delegate.glGetnPixelMapusv(a0, a1, a2, a3); }
	public void glGetnPolygonStipple(int a0, byte[] a1, int a2) { delegate.glGetnPolygonStipple(a0, a1, a2); }
	public void glGetnPolygonStipple(int a0, ByteBuffer a1) { delegate.glGetnPolygonStipple(a0, a1); }
	public void glGetnSeparableFilter(int a0, int a1, int a2, int a3, Buffer a4, int a5, Buffer a6, Buffer a7) { delegate.glGetnSeparableFilter(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glGetnTexImage(int a0, int a1, int a2, int a3, int a4, Buffer a5) { delegate.glGetnTexImage(a0, a1, a2, a3, a4, a5); }
	public void glGetnUniformdv(int a0, int a1, int a2, double[] a3, int a4) { delegate.glGetnUniformdv(a0, a1, a2, a3, a4); }
	public void glGetnUniformdv(int a0, int a1, int a2, DoubleBuffer a3) { delegate.glGetnUniformdv(a0, a1, a2, a3); }
	public void glGetnUniformfv(int a0, int a1, int a2, float[] a3, int a4) { delegate.glGetnUniformfv(a0, a1, a2, a3, a4); }
	public void glGetnUniformfv(int a0, int a1, int a2, FloatBuffer a3) { delegate.glGetnUniformfv(a0, a1, a2, a3); }
	public void glGetnUniformi64vARB(int a0, int a1, int a2, LongBuffer a3) { delegate.glGetnUniformi64vARB(a0, a1, a2, a3); }
	public void glGetnUniformi64vARB(int a0, int a1, int a2, long[] a3, int a4) { delegate.glGetnUniformi64vARB(a0, a1, a2, a3, a4); }
	public void glGetnUniformiv(int a0, int a1, int a2, int[] a3, int a4) { delegate.glGetnUniformiv(a0, a1, a2, a3, a4); }
	public void glGetnUniformiv(int a0, int a1, int a2, IntBuffer a3) { delegate.glGetnUniformiv(a0, a1, a2, a3); }
	public void glGetnUniformui64vARB(int a0, int a1, int a2, LongBuffer a3) { delegate.glGetnUniformui64vARB(a0, a1, a2, a3); }
	public void glGetnUniformui64vARB(int a0, int a1, int a2, long[] a3, int a4) { delegate.glGetnUniformui64vARB(a0, a1, a2, a3, a4); }
	public void glGetnUniformuiv(int a0, int a1, int a2, int[] a3, int a4) { delegate.glGetnUniformuiv(a0, a1, a2, a3, a4); }
	public void glGetnUniformuiv(int a0, int a1, int a2, IntBuffer a3) { delegate.glGetnUniformuiv(a0, a1, a2, a3); }
	public void glHint(int a0, int a1) { delegate.glHint(a0, a1); }
	public void glHintPGI(int a0, int a1) { delegate.glHintPGI(a0, a1); }
	public void glHistogram(int a0, int a1, int a2, boolean a3) { delegate.glHistogram(a0, a1, a2, a3); }
	public long glImportSyncEXT(int a0, long a1, int a2) { return delegate.glImportSyncEXT(a0, a1, a2); }
	public void glIndexFormatNV(int a0, int a1) { delegate.glIndexFormatNV(a0, a1); }
	public void glIndexFuncEXT(int a0, float a1) { delegate.glIndexFuncEXT(a0, a1); }
	public void glIndexMask(int a0) { delegate.glIndexMask(a0); }
	public void glIndexMaterialEXT(int a0, int a1) { delegate.glIndexMaterialEXT(a0, a1); }
	public void glIndexPointer(int a0, int a1, Buffer a2) { delegate.glIndexPointer(a0, a1, a2); }
	public void glIndexd(double a0) { delegate.glIndexd(a0); }
	public void glIndexdv(double[] a0, int a1) { delegate.glIndexdv(a0, a1); }
	public void glIndexdv(DoubleBuffer a0) { delegate.glIndexdv(a0); }
	public void glIndexf(float a0) { delegate.glIndexf(a0); }
	public void glIndexfv(float[] a0, int a1) { delegate.glIndexfv(a0, a1); }
	public void glIndexfv(FloatBuffer a0) { delegate.glIndexfv(a0); }
	public void glIndexi(int a0) { delegate.glIndexi(a0); }
	public void glIndexiv(int[] a0, int a1) { delegate.glIndexiv(a0, a1); }
	public void glIndexiv(IntBuffer a0) { delegate.glIndexiv(a0); }
	public void glIndexs(short a0) { delegate.glIndexs(a0); }
	public void glIndexsv(ShortBuffer a0) { delegate.glIndexsv(a0); }
	public void glIndexsv(short[] a0, int a1) { delegate.glIndexsv(a0, a1); }
	public void glIndexub(byte a0) { delegate.glIndexub(a0); }
	public void glIndexubv(byte[] a0, int a1) { delegate.glIndexubv(a0, a1); }
	public void glIndexubv(ByteBuffer a0) { delegate.glIndexubv(a0); }
	public void glInitNames() { delegate.glInitNames(); }
	public void glInsertComponentEXT(int a0, int a1, int a2) { delegate.glInsertComponentEXT(a0, a1, a2); }
	public void glInterleavedArrays(int a0, int a1, Buffer a2) { delegate.glInterleavedArrays(a0, a1, a2); }
	public void glInterleavedArrays(int a0, int a1, long a2) { delegate.glInterleavedArrays(a0, a1, a2); }
	public void glInvalidateBufferData(int a0) { delegate.glInvalidateBufferData(a0); }
	public void glInvalidateBufferSubData(int a0, long a1, long a2) { delegate.glInvalidateBufferSubData(a0, a1, a2); }
	public void glInvalidateFramebuffer(int a0, int a1, int[] a2, int a3) { delegate.glInvalidateFramebuffer(a0, a1, a2, a3); }
	public void glInvalidateFramebuffer(int a0, int a1, IntBuffer a2) { delegate.glInvalidateFramebuffer(a0, a1, a2); }
	public void glInvalidateSubFramebuffer(int a0, int a1, int[] a2, int a3, int a4, int a5, int a6, int a7) { delegate.glInvalidateSubFramebuffer(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glInvalidateSubFramebuffer(int a0, int a1, IntBuffer a2, int a3, int a4, int a5, int a6) { delegate.glInvalidateSubFramebuffer(a0, a1, a2, a3, a4, a5, a6); }
	public void glInvalidateTexImage(int a0, int a1) { delegate.glInvalidateTexImage(a0, a1); }
	public void glInvalidateTexSubImage(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) { delegate.glInvalidateTexSubImage(a0, a1, a2, a3, a4, a5, a6, a7); }
	public boolean glIsBuffer(int a0) { return delegate.glIsBuffer(a0); }
	public boolean glIsBufferResidentNV(int a0) { return delegate.glIsBufferResidentNV(a0); }
	public boolean glIsCommandListNV(int a0) { return delegate.glIsCommandListNV(a0); }
	public boolean glIsEnabled(int a0) { return delegate.glIsEnabled(a0); }
	public boolean glIsEnabledIndexed(int a0, int a1) { return delegate.glIsEnabledIndexed(a0, a1); }
	public boolean glIsEnabledi(int a0, int a1) { return delegate.glIsEnabledi(a0, a1); }
	public boolean glIsFramebuffer(int a0) { return delegate.glIsFramebuffer(a0); }
	public boolean glIsList(int a0) { return delegate.glIsList(a0); }
	public boolean glIsNameAMD(int a0, int a1) { return delegate.glIsNameAMD(a0, a1); }
	public boolean glIsNamedBufferResidentNV(int a0) { return delegate.glIsNamedBufferResidentNV(a0); }
	public boolean glIsOcclusionQueryNV(int a0) { return delegate.glIsOcclusionQueryNV(a0); }
	public boolean glIsProgram(int a0) { return delegate.glIsProgram(a0); }
	public boolean glIsProgramARB(int a0) { return delegate.glIsProgramARB(a0); }
	public boolean glIsProgramPipeline(int a0) { return delegate.glIsProgramPipeline(a0); }
	public boolean glIsQuery(int a0) { return delegate.glIsQuery(a0); }
	public boolean glIsRenderbuffer(int a0) { return delegate.glIsRenderbuffer(a0); }
	public boolean glIsShader(int a0) { return delegate.glIsShader(a0); }
	public boolean glIsStateNV(int a0) { return delegate.glIsStateNV(a0); }
	public boolean glIsTexture(int a0) { return delegate.glIsTexture(a0); }
	public boolean glIsTransformFeedback(int a0) { return delegate.glIsTransformFeedback(a0); }
	public boolean glIsTransformFeedbackNV(int a0) { return delegate.glIsTransformFeedbackNV(a0); }
	public boolean glIsVariantEnabledEXT(int a0, int a1) { return delegate.glIsVariantEnabledEXT(a0, a1); }
	public boolean glIsVertexArray(int a0) { return delegate.glIsVertexArray(a0); }
	public boolean glIsVertexAttribEnabledAPPLE(int a0, int a1) { return delegate.glIsVertexAttribEnabledAPPLE(a0, a1); }
	public void glLightModelf(int a0, float a1) { delegate.glLightModelf(a0, a1); }
	public void glLightModelfv(int a0, float[] a1, int a2) { delegate.glLightModelfv(a0, a1, a2); }
	public void glLightModelfv(int a0, FloatBuffer a1) { delegate.glLightModelfv(a0, a1); }
	public void glLightModeli(int a0, int a1) { delegate.glLightModeli(a0, a1); }
	public void glLightModeliv(int a0, int[] a1, int a2) { delegate.glLightModeliv(a0, a1, a2); }
	public void glLightModeliv(int a0, IntBuffer a1) { delegate.glLightModeliv(a0, a1); }
	public void glLightf(int a0, int a1, float a2) { delegate.glLightf(a0, a1, a2); }
	public void glLightfv(int a0, int a1, float[] a2, int a3) { delegate.glLightfv(a0, a1, a2, a3); }
	public void glLightfv(int a0, int a1, FloatBuffer a2) { delegate.glLightfv(a0, a1, a2); }
	public void glLighti(int a0, int a1, int a2) { delegate.glLighti(a0, a1, a2); }
	public void glLightiv(int a0, int a1, int[] a2, int a3) { delegate.glLightiv(a0, a1, a2, a3); }
	public void glLightiv(int a0, int a1, IntBuffer a2) { delegate.glLightiv(a0, a1, a2); }
	public void glLineStipple(int a0, short a1) { delegate.glLineStipple(a0, a1); }
	public void glLineWidth(float a0) { delegate.glLineWidth(a0); }
	public void glLinkProgram(int a0) { delegate.glLinkProgram(a0); }
	public void glLinkProgramARB(long a0) { delegate.glLinkProgramARB(a0); }
	public void glListBase(int a0) { delegate.glListBase(a0); }
	public void glListDrawCommandsStatesClientNV(int a0, int a1, PointerBuffer a2, int[] a3, int a4, int[] a5, int a6, int[] a7, int a8, int a9) { delegate.glListDrawCommandsStatesClientNV(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
	public void glListDrawCommandsStatesClientNV(int a0, int a1, PointerBuffer a2, IntBuffer a3, IntBuffer a4, IntBuffer a5, int a6) { delegate.glListDrawCommandsStatesClientNV(a0, a1, a2, a3, a4, a5, a6); }
	public void glLoadIdentity() { delegate.glLoadIdentity(); }
	public void glLoadMatrixd(double[] a0, int a1) { delegate.glLoadMatrixd(a0, a1); }
	public void glLoadMatrixd(DoubleBuffer a0) { delegate.glLoadMatrixd(a0); }
	public void glLoadMatrixf(float[] a0, int a1) { delegate.glLoadMatrixf(a0, a1); }
	public void glLoadMatrixf(FloatBuffer a0) { delegate.glLoadMatrixf(a0); }
	public void glLoadName(int a0) { delegate.glLoadName(a0); }
	public void glLoadTransposeMatrixd(double[] a0, int a1) { delegate.glLoadTransposeMatrixd(a0, a1); }
	public void glLoadTransposeMatrixd(DoubleBuffer a0) { delegate.glLoadTransposeMatrixd(a0); }
	public void glLoadTransposeMatrixf(float[] a0, int a1) { delegate.glLoadTransposeMatrixf(a0, a1); }
	public void glLoadTransposeMatrixf(FloatBuffer a0) { delegate.glLoadTransposeMatrixf(a0); }
	public void glLockArraysEXT(int a0, int a1) { delegate.glLockArraysEXT(a0, a1); }
	public void glLogicOp(int a0) { delegate.glLogicOp(a0); }
	public void glMakeBufferNonResidentNV(int a0) { delegate.glMakeBufferNonResidentNV(a0); }
	public void glMakeBufferResidentNV(int a0, int a1) { delegate.glMakeBufferResidentNV(a0, a1); }
	public void glMakeNamedBufferNonResidentNV(int a0) { delegate.glMakeNamedBufferNonResidentNV(a0); }
	public void glMakeNamedBufferResidentNV(int a0, int a1) { delegate.glMakeNamedBufferResidentNV(a0, a1); }
	public void glMap1d(int a0, double a1, double a2, int a3, int a4, double[] a5, int a6) { delegate.glMap1d(a0, a1, a2, a3, a4, a5, a6); }
	public void glMap1d(int a0, double a1, double a2, int a3, int a4, DoubleBuffer a5) { delegate.glMap1d(a0, a1, a2, a3, a4, a5); }
	public void glMap1f(int a0, float a1, float a2, int a3, int a4, float[] a5, int a6) { delegate.glMap1f(a0, a1, a2, a3, a4, a5, a6); }
	public void glMap1f(int a0, float a1, float a2, int a3, int a4, FloatBuffer a5) { delegate.glMap1f(a0, a1, a2, a3, a4, a5); }
	public void glMap2d(int a0, double a1, double a2, int a3, int a4, double a5, double a6, int a7, int a8, double[] a9, int a10) { delegate.glMap2d(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
	public void glMap2d(int a0, double a1, double a2, int a3, int a4, double a5, double a6, int a7, int a8, DoubleBuffer a9) { delegate.glMap2d(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
	public void glMap2f(int a0, float a1, float a2, int a3, int a4, float a5, float a6, int a7, int a8, float[] a9, int a10) { delegate.glMap2f(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
	public void glMap2f(int a0, float a1, float a2, int a3, int a4, float a5, float a6, int a7, int a8, FloatBuffer a9) { delegate.glMap2f(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
	public ByteBuffer glMapBuffer(int a0, int a1) { return delegate.glMapBuffer(a0, a1); }
	public ByteBuffer glMapBufferRange(int a0, long a1, long a2, int a3) { return delegate.glMapBufferRange(a0, a1, a2, a3); }
	public void glMapControlPointsNV(int a0, int a1, int a2, int a3, int a4, int a5, int a6, boolean a7, Buffer a8) { delegate.glMapControlPointsNV(a0, a1, a2, a3, a4, a5, a6, a7, a8); }
	public void glMapGrid1d(int a0, double a1, double a2) { delegate.glMapGrid1d(a0, a1, a2); }
	public void glMapGrid1f(int a0, float a1, float a2) { delegate.glMapGrid1f(a0, a1, a2); }
	public void glMapGrid2d(int a0, double a1, double a2, int a3, double a4, double a5) { delegate.glMapGrid2d(a0, a1, a2, a3, a4, a5); }
	public void glMapGrid2f(int a0, float a1, float a2, int a3, float a4, float a5) { delegate.glMapGrid2f(a0, a1, a2, a3, a4, a5); }
	public ByteBuffer glMapNamedBufferEXT(int a0, int a1) { return delegate.glMapNamedBufferEXT(a0, a1); }
	public ByteBuffer glMapNamedBufferRangeEXT(int a0, long a1, long a2, int a3) { return delegate.glMapNamedBufferRangeEXT(a0, a1, a2, a3); }
	public void glMapParameterfvNV(int a0, int a1, float[] a2, int a3) { delegate.glMapParameterfvNV(a0, a1, a2, a3); }
	public void glMapParameterfvNV(int a0, int a1, FloatBuffer a2) { delegate.glMapParameterfvNV(a0, a1, a2); }
	public void glMapParameterivNV(int a0, int a1, int[] a2, int a3) { delegate.glMapParameterivNV(a0, a1, a2, a3); }
	public void glMapParameterivNV(int a0, int a1, IntBuffer a2) { delegate.glMapParameterivNV(a0, a1, a2); }
	public ByteBuffer glMapTexture2DINTEL(int a0, int a1, int a2, int[] a3, int a4, int[] a5, int a6) { return delegate.glMapTexture2DINTEL(a0, a1, a2, a3, a4, a5, a6); }
	public ByteBuffer glMapTexture2DINTEL(int a0, int a1, int a2, IntBuffer a3, IntBuffer a4) { return delegate.glMapTexture2DINTEL(a0, a1, a2, a3, a4); }
	public void glMapVertexAttrib1dAPPLE(int a0, int a1, double a2, double a3, int a4, int a5, double[] a6, int a7) { delegate.glMapVertexAttrib1dAPPLE(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glMapVertexAttrib1dAPPLE(int a0, int a1, double a2, double a3, int a4, int a5, DoubleBuffer a6) { delegate.glMapVertexAttrib1dAPPLE(a0, a1, a2, a3, a4, a5, a6); }
	public void glMapVertexAttrib1fAPPLE(int a0, int a1, float a2, float a3, int a4, int a5, float[] a6, int a7) { delegate.glMapVertexAttrib1fAPPLE(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glMapVertexAttrib1fAPPLE(int a0, int a1, float a2, float a3, int a4, int a5, FloatBuffer a6) { delegate.glMapVertexAttrib1fAPPLE(a0, a1, a2, a3, a4, a5, a6); }
	public void glMapVertexAttrib2dAPPLE(int a0, int a1, double a2, double a3, int a4, int a5, double a6, double a7, int a8, int a9, double[] a10, int a11) { delegate.glMapVertexAttrib2dAPPLE(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11); }
	public void glMapVertexAttrib2dAPPLE(int a0, int a1, double a2, double a3, int a4, int a5, double a6, double a7, int a8, int a9, DoubleBuffer a10) { delegate.glMapVertexAttrib2dAPPLE(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
	public void glMapVertexAttrib2fAPPLE(int a0, int a1, float a2, float a3, int a4, int a5, float a6, float a7, int a8, int a9, float[] a10, int a11) { delegate.glMapVertexAttrib2fAPPLE(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11); }
	public void glMapVertexAttrib2fAPPLE(int a0, int a1, float a2, float a3, int a4, int a5, float a6, float a7, int a8, int a9, FloatBuffer a10) { delegate.glMapVertexAttrib2fAPPLE(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
	public void glMaterialf(int a0, int a1, float a2) { delegate.glMaterialf(a0, a1, a2); }
	public void glMaterialfv(int a0, int a1, float[] a2, int a3) { delegate.glMaterialfv(a0, a1, a2, a3); }
	public void glMaterialfv(int a0, int a1, FloatBuffer a2) { delegate.glMaterialfv(a0, a1, a2); }
	public void glMateriali(int a0, int a1, int a2) { delegate.glMateriali(a0, a1, a2); }
	public void glMaterialiv(int a0, int a1, int[] a2, int a3) { delegate.glMaterialiv(a0, a1, a2, a3); }
	public void glMaterialiv(int a0, int a1, IntBuffer a2) { delegate.glMaterialiv(a0, a1, a2); }
	public void glMatrixFrustumEXT(int a0, double a1, double a2, double a3, double a4, double a5, double a6) { delegate.glMatrixFrustumEXT(a0, a1, a2, a3, a4, a5, a6); }
	public void glMatrixIndexPointerARB(int a0, int a1, int a2, Buffer a3) { delegate.glMatrixIndexPointerARB(a0, a1, a2, a3); }
	public void glMatrixIndexPointerARB(int a0, int a1, int a2, long a3) { delegate.glMatrixIndexPointerARB(a0, a1, a2, a3); }
	public void glMatrixIndexubvARB(int a0, byte[] a1, int a2) { delegate.glMatrixIndexubvARB(a0, a1, a2); }
	public void glMatrixIndexubvARB(int a0, ByteBuffer a1) { delegate.glMatrixIndexubvARB(a0, a1); }
	public void glMatrixIndexuivARB(int a0, int[] a1, int a2) { delegate.glMatrixIndexuivARB(a0, a1, a2); }
	public void glMatrixIndexuivARB(int a0, IntBuffer a1) { delegate.glMatrixIndexuivARB(a0, a1); }
	public void glMatrixIndexusvARB(int a0, ShortBuffer a1) { delegate.glMatrixIndexusvARB(a0, a1); }
	public void glMatrixIndexusvARB(int a0, short[] a1, int a2) { delegate.glMatrixIndexusvARB(a0, a1, a2); }
	public void glMatrixLoadIdentityEXT(int a0) { delegate.glMatrixLoadIdentityEXT(a0); }
	public void glMatrixLoadTransposedEXT(int a0, double[] a1, int a2) { delegate.glMatrixLoadTransposedEXT(a0, a1, a2); }
	public void glMatrixLoadTransposedEXT(int a0, DoubleBuffer a1) { delegate.glMatrixLoadTransposedEXT(a0, a1); }
	public void glMatrixLoadTransposefEXT(int a0, float[] a1, int a2) { delegate.glMatrixLoadTransposefEXT(a0, a1, a2); }
	public void glMatrixLoadTransposefEXT(int a0, FloatBuffer a1) { delegate.glMatrixLoadTransposefEXT(a0, a1); }
	public void glMatrixLoaddEXT(int a0, double[] a1, int a2) { delegate.glMatrixLoaddEXT(a0, a1, a2); }
	public void glMatrixLoaddEXT(int a0, DoubleBuffer a1) { delegate.glMatrixLoaddEXT(a0, a1); }
	public void glMatrixLoadfEXT(int a0, float[] a1, int a2) { delegate.glMatrixLoadfEXT(a0, a1, a2); }
	public void glMatrixLoadfEXT(int a0, FloatBuffer a1) { delegate.glMatrixLoadfEXT(a0, a1); }
	public void glMatrixMode(int a0) { delegate.glMatrixMode(a0); }
	public void glMatrixMultTransposedEXT(int a0, double[] a1, int a2) { delegate.glMatrixMultTransposedEXT(a0, a1, a2); }
	public void glMatrixMultTransposedEXT(int a0, DoubleBuffer a1) { delegate.glMatrixMultTransposedEXT(a0, a1); }
	public void glMatrixMultTransposefEXT(int a0, float[] a1, int a2) { delegate.glMatrixMultTransposefEXT(a0, a1, a2); }
	public void glMatrixMultTransposefEXT(int a0, FloatBuffer a1) { delegate.glMatrixMultTransposefEXT(a0, a1); }
	public void glMatrixMultdEXT(int a0, double[] a1, int a2) { delegate.glMatrixMultdEXT(a0, a1, a2); }
	public void glMatrixMultdEXT(int a0, DoubleBuffer a1) { delegate.glMatrixMultdEXT(a0, a1); }
	public void glMatrixMultfEXT(int a0, float[] a1, int a2) { delegate.glMatrixMultfEXT(a0, a1, a2); }
	public void glMatrixMultfEXT(int a0, FloatBuffer a1) { delegate.glMatrixMultfEXT(a0, a1); }
	public void glMatrixOrthoEXT(int a0, double a1, double a2, double a3, double a4, double a5, double a6) { delegate.glMatrixOrthoEXT(a0, a1, a2, a3, a4, a5, a6); }
	public void glMatrixPopEXT(int a0) { delegate.glMatrixPopEXT(a0); }
	public void glMatrixPushEXT(int a0) { delegate.glMatrixPushEXT(a0); }
	public void glMatrixRotatedEXT(int a0, double a1, double a2, double a3, double a4) { delegate.glMatrixRotatedEXT(a0, a1, a2, a3, a4); }
	public void glMatrixRotatefEXT(int a0, float a1, float a2, float a3, float a4) { delegate.glMatrixRotatefEXT(a0, a1, a2, a3, a4); }
	public void glMatrixScaledEXT(int a0, double a1, double a2, double a3) { delegate.glMatrixScaledEXT(a0, a1, a2, a3); }
	public void glMatrixScalefEXT(int a0, float a1, float a2, float a3) { delegate.glMatrixScalefEXT(a0, a1, a2, a3); }
	public void glMatrixTranslatedEXT(int a0, double a1, double a2, double a3) { delegate.glMatrixTranslatedEXT(a0, a1, a2, a3); }
	public void glMatrixTranslatefEXT(int a0, float a1, float a2, float a3) { delegate.glMatrixTranslatefEXT(a0, a1, a2, a3); }
	public void glMaxShaderCompilerThreadsARB(int a0) { delegate.glMaxShaderCompilerThreadsARB(a0); }
	public void glMemoryBarrier(int a0) { delegate.glMemoryBarrier(a0); }
	public void glMinSampleShading(float a0) { delegate.glMinSampleShading(a0); }
	public void glMinmax(int a0, int a1, boolean a2) { delegate.glMinmax(a0, a1, a2); }
	public void glMultMatrixd(double[] a0, int a1) { delegate.glMultMatrixd(a0, a1); }
	public void glMultMatrixd(DoubleBuffer a0) { delegate.glMultMatrixd(a0); }
	public void glMultMatrixf(float[] a0, int a1) { delegate.glMultMatrixf(a0, a1); }
	public void glMultMatrixf(FloatBuffer a0) { delegate.glMultMatrixf(a0); }
	public void glMultTransposeMatrixd(double[] a0, int a1) { delegate.glMultTransposeMatrixd(a0, a1); }
	public void glMultTransposeMatrixd(DoubleBuffer a0) { delegate.glMultTransposeMatrixd(a0); }
	public void glMultTransposeMatrixf(float[] a0, int a1) { delegate.glMultTransposeMatrixf(a0, a1); }
	public void glMultTransposeMatrixf(FloatBuffer a0) { delegate.glMultTransposeMatrixf(a0); }
	public void glMultiDrawArrays(int a0, int[] a1, int a2, int[] a3, int a4, int a5) { delegate.glMultiDrawArrays(a0, a1, a2, a3, a4, a5); }
	public void glMultiDrawArrays(int a0, IntBuffer a1, IntBuffer a2, int a3) { delegate.glMultiDrawArrays(a0, a1, a2, a3); }
	public void glMultiDrawArraysIndirectAMD(int a0, Buffer a1, int a2, int a3) { delegate.glMultiDrawArraysIndirectAMD(a0, a1, a2, a3); }
	public void glMultiDrawArraysIndirectBindlessCountNV(int a0, Buffer a1, int a2, int a3, int a4, int a5) { delegate.glMultiDrawArraysIndirectBindlessCountNV(a0, a1, a2, a3, a4, a5); }
	public void glMultiDrawArraysIndirectBindlessNV(int a0, Buffer a1, int a2, int a3, int a4) { delegate.glMultiDrawArraysIndirectBindlessNV(a0, a1, a2, a3, a4); }
	public void glMultiDrawElements(int a0, IntBuffer a1, int a2, PointerBuffer a3, int a4) { delegate.glMultiDrawElements(a0, a1, a2, a3, a4); }
	public void glMultiDrawElementsIndirectAMD(int a0, int a1, Buffer a2, int a3, int a4) { delegate.glMultiDrawElementsIndirectAMD(a0, a1, a2, a3, a4); }
	public void glMultiDrawElementsIndirectBindlessCountNV(int a0, int a1, Buffer a2, int a3, int a4, int a5, int a6) { delegate.glMultiDrawElementsIndirectBindlessCountNV(a0, a1, a2, a3, a4, a5, a6); }
	public void glMultiDrawElementsIndirectBindlessNV(int a0, int a1, Buffer a2, int a3, int a4, int a5) { delegate.glMultiDrawElementsIndirectBindlessNV(a0, a1, a2, a3, a4, a5); }
	public void glMultiTexBufferEXT(int a0, int a1, int a2, int a3) { delegate.glMultiTexBufferEXT(a0, a1, a2, a3); }
	public void glMultiTexCoord1bOES(int a0, byte a1) { delegate.glMultiTexCoord1bOES(a0, a1); }
	public void glMultiTexCoord1bvOES(int a0, byte[] a1, int a2) { delegate.glMultiTexCoord1bvOES(a0, a1, a2); }
	public void glMultiTexCoord1bvOES(int a0, ByteBuffer a1) { delegate.glMultiTexCoord1bvOES(a0, a1); }
	public void glMultiTexCoord1d(int a0, double a1) { delegate.glMultiTexCoord1d(a0, a1); }
	public void glMultiTexCoord1dv(int a0, double[] a1, int a2) { delegate.glMultiTexCoord1dv(a0, a1, a2); }
	public void glMultiTexCoord1dv(int a0, DoubleBuffer a1) { delegate.glMultiTexCoord1dv(a0, a1); }
	public void glMultiTexCoord1f(int a0, float a1) { delegate.glMultiTexCoord1f(a0, a1); }
	public void glMultiTexCoord1fv(int a0, float[] a1, int a2) { delegate.glMultiTexCoord1fv(a0, a1, a2); }
	public void glMultiTexCoord1fv(int a0, FloatBuffer a1) { delegate.glMultiTexCoord1fv(a0, a1); }
	public void glMultiTexCoord1h(int a0, short a1) { delegate.glMultiTexCoord1h(a0, a1); }
	public void glMultiTexCoord1hv(int a0, ShortBuffer a1) { delegate.glMultiTexCoord1hv(a0, a1); }
	public void glMultiTexCoord1hv(int a0, short[] a1, int a2) { delegate.glMultiTexCoord1hv(a0, a1, a2); }
	public void glMultiTexCoord1i(int a0, int a1) { delegate.glMultiTexCoord1i(a0, a1); }
	public void glMultiTexCoord1iv(int a0, int[] a1, int a2) { delegate.glMultiTexCoord1iv(a0, a1, a2); }
	public void glMultiTexCoord1iv(int a0, IntBuffer a1) { delegate.glMultiTexCoord1iv(a0, a1); }
	public void glMultiTexCoord1s(int a0, short a1) { delegate.glMultiTexCoord1s(a0, a1); }
	public void glMultiTexCoord1sv(int a0, ShortBuffer a1) { delegate.glMultiTexCoord1sv(a0, a1); }
	public void glMultiTexCoord1sv(int a0, short[] a1, int a2) { delegate.glMultiTexCoord1sv(a0, a1, a2); }
	public void glMultiTexCoord2bOES(int a0, byte a1, byte a2) { delegate.glMultiTexCoord2bOES(a0, a1, a2); }
	public void glMultiTexCoord2bvOES(int a0, byte[] a1, int a2) { delegate.glMultiTexCoord2bvOES(a0, a1, a2); }
	public void glMultiTexCoord2bvOES(int a0, ByteBuffer a1) { delegate.glMultiTexCoord2bvOES(a0, a1); }
	public void glMultiTexCoord2d(int a0, double a1, double a2) { delegate.glMultiTexCoord2d(a0, a1, a2); }
	public void glMultiTexCoord2dv(int a0, double[] a1, int a2) { delegate.glMultiTexCoord2dv(a0, a1, a2); }
	public void glMultiTexCoord2dv(int a0, DoubleBuffer a1) { delegate.glMultiTexCoord2dv(a0, a1); }
	public void glMultiTexCoord2f(int a0, float a1, float a2) { delegate.glMultiTexCoord2f(a0, a1, a2); }
	public void glMultiTexCoord2fv(int a0, float[] a1, int a2) { delegate.glMultiTexCoord2fv(a0, a1, a2); }
	public void glMultiTexCoord2fv(int a0, FloatBuffer a1) { delegate.glMultiTexCoord2fv(a0, a1); }
	public void glMultiTexCoord2h(int a0, short a1, short a2) { delegate.glMultiTexCoord2h(a0, a1, a2); }
	public void glMultiTexCoord2hv(int a0, ShortBuffer a1) { delegate.glMultiTexCoord2hv(a0, a1); }
	public void glMultiTexCoord2hv(int a0, short[] a1, int a2) { delegate.glMultiTexCoord2hv(a0, a1, a2); }
	public void glMultiTexCoord2i(int a0, int a1, int a2) { delegate.glMultiTexCoord2i(a0, a1, a2); }
	public void glMultiTexCoord2iv(int a0, int[] a1, int a2) { delegate.glMultiTexCoord2iv(a0, a1, a2); }
	public void glMultiTexCoord2iv(int a0, IntBuffer a1) { delegate.glMultiTexCoord2iv(a0, a1); }
	public void glMultiTexCoord2s(int a0, short a1, short a2) { delegate.glMultiTexCoord2s(a0, a1, a2); }
	public void glMultiTexCoord2sv(int a0, ShortBuffer a1) { delegate.glMultiTexCoord2sv(a0, a1); }
	public void glMultiTexCoord2sv(int a0, short[] a1, int a2) { delegate.glMultiTexCoord2sv(a0, a1, a2); }
	public void glMultiTexCoord3bOES(int a0, byte a1, byte a2, byte a3) { delegate.glMultiTexCoord3bOES(a0, a1, a2, a3); }
	public void glMultiTexCoord3bvOES(int a0, byte[] a1, int a2) { delegate.glMultiTexCoord3bvOES(a0, a1, a2); }
	public void glMultiTexCoord3bvOES(int a0, ByteBuffer a1) { delegate.glMultiTexCoord3bvOES(a0, a1); }
	public void glMultiTexCoord3d(int a0, double a1, double a2, double a3) { delegate.glMultiTexCoord3d(a0, a1, a2, a3); }
	public void glMultiTexCoord3dv(int a0, double[] a1, int a2) { delegate.glMultiTexCoord3dv(a0, a1, a2); }
	public void glMultiTexCoord3dv(int a0, DoubleBuffer a1) { delegate.glMultiTexCoord3dv(a0, a1); }
	public void glMultiTexCoord3f(int a0, float a1, float a2, float a3) { delegate.glMultiTexCoord3f(a0, a1, a2, a3); }
	public void glMultiTexCoord3fv(int a0, float[] a1, int a2) { delegate.glMultiTexCoord3fv(a0, a1, a2); }
	public void glMultiTexCoord3fv(int a0, FloatBuffer a1) { delegate.glMultiTexCoord3fv(a0, a1); }
	public void glMultiTexCoord3h(int a0, short a1, short a2, short a3) { delegate.glMultiTexCoord3h(a0, a1, a2, a3); }
	public void glMultiTexCoord3hv(int a0, ShortBuffer a1) { delegate.glMultiTexCoord3hv(a0, a1); }
	public void glMultiTexCoord3hv(int a0, short[] a1, int a2) { delegate.glMultiTexCoord3hv(a0, a1, a2); }
	public void glMultiTexCoord3i(int a0, int a1, int a2, int a3) { delegate.glMultiTexCoord3i(a0, a1, a2, a3); }
	public void glMultiTexCoord3iv(int a0, int[] a1, int a2) { delegate.glMultiTexCoord3iv(a0, a1, a2); }
	public void glMultiTexCoord3iv(int a0, IntBuffer a1) { delegate.glMultiTexCoord3iv(a0, a1); }
	public void glMultiTexCoord3s(int a0, short a1, short a2, short a3) { delegate.glMultiTexCoord3s(a0, a1, a2, a3); }
	public void glMultiTexCoord3sv(int a0, ShortBuffer a1) { delegate.glMultiTexCoord3sv(a0, a1); }
	public void glMultiTexCoord3sv(int a0, short[] a1, int a2) { delegate.glMultiTexCoord3sv(a0, a1, a2); }
	public void glMultiTexCoord4bOES(int a0, byte a1, byte a2, byte a3, byte a4) { delegate.glMultiTexCoord4bOES(a0, a1, a2, a3, a4); }
	public void glMultiTexCoord4bvOES(int a0, byte[] a1, int a2) { delegate.glMultiTexCoord4bvOES(a0, a1, a2); }
	public void glMultiTexCoord4bvOES(int a0, ByteBuffer a1) { delegate.glMultiTexCoord4bvOES(a0, a1); }
	public void glMultiTexCoord4d(int a0, double a1, double a2, double a3, double a4) { delegate.glMultiTexCoord4d(a0, a1, a2, a3, a4); }
	public void glMultiTexCoord4dv(int a0, double[] a1, int a2) { delegate.glMultiTexCoord4dv(a0, a1, a2); }
	public void glMultiTexCoord4dv(int a0, DoubleBuffer a1) { delegate.glMultiTexCoord4dv(a0, a1); }
	public void glMultiTexCoord4f(int a0, float a1, float a2, float a3, float a4) { delegate.glMultiTexCoord4f(a0, a1, a2, a3, a4); }
	public void glMultiTexCoord4fv(int a0, float[] a1, int a2) { delegate.glMultiTexCoord4fv(a0, a1, a2); }
	public void glMultiTexCoord4fv(int a0, FloatBuffer a1) { delegate.glMultiTexCoord4fv(a0, a1); }
	public void glMultiTexCoord4h(int a0, short a1, short a2, short a3, short a4) { delegate.glMultiTexCoord4h(a0, a1, a2, a3, a4); }
	public void glMultiTexCoord4hv(int a0, ShortBuffer a1) { delegate.glMultiTexCoord4hv(a0, a1); }
	public void glMultiTexCoord4hv(int a0, short[] a1, int a2) { delegate.glMultiTexCoord4hv(a0, a1, a2); }
	public void glMultiTexCoord4i(int a0, int a1, int a2, int a3, int a4) { delegate.glMultiTexCoord4i(a0, a1, a2, a3, a4); }
	public void glMultiTexCoord4iv(int a0, int[] a1, int a2) { delegate.glMultiTexCoord4iv(a0, a1, a2); }
	public void glMultiTexCoord4iv(int a0, IntBuffer a1) { delegate.glMultiTexCoord4iv(a0, a1); }
	public void glMultiTexCoord4s(int a0, short a1, short a2, short a3, short a4) { delegate.glMultiTexCoord4s(a0, a1, a2, a3, a4); }
	public void glMultiTexCoord4sv(int a0, ShortBuffer a1) { delegate.glMultiTexCoord4sv(a0, a1); }
	public void glMultiTexCoord4sv(int a0, short[] a1, int a2) { delegate.glMultiTexCoord4sv(a0, a1, a2); }
	public void glMultiTexCoordPointerEXT(int a0, int a1, int a2, int a3, Buffer a4) { delegate.glMultiTexCoordPointerEXT(a0, a1, a2, a3, a4); }
	public void glMultiTexEnvfEXT(int a0, int a1, int a2, float a3) { delegate.glMultiTexEnvfEXT(a0, a1, a2, a3); }
	public void glMultiTexEnvfvEXT(int a0, int a1, int a2, float[] a3, int a4) { delegate.glMultiTexEnvfvEXT(a0, a1, a2, a3, a4); }
	public void glMultiTexEnvfvEXT(int a0, int a1, int a2, FloatBuffer a3) { delegate.glMultiTexEnvfvEXT(a0, a1, a2, a3); }
	public void glMultiTexEnviEXT(int a0, int a1, int a2, int a3) { delegate.glMultiTexEnviEXT(a0, a1, a2, a3); }
	public void glMultiTexEnvivEXT(int a0, int a1, int a2, int[] a3, int a4) { delegate.glMultiTexEnvivEXT(a0, a1, a2, a3, a4); }
	public void glMultiTexEnvivEXT(int a0, int a1, int a2, IntBuffer a3) { delegate.glMultiTexEnvivEXT(a0, a1, a2, a3); }
	public void glMultiTexGendEXT(int a0, int a1, int a2, double a3) { delegate.glMultiTexGendEXT(a0, a1, a2, a3); }
	public void glMultiTexGendvEXT(int a0, int a1, int a2, double[] a3, int a4) { delegate.glMultiTexGendvEXT(a0, a1, a2, a3, a4); }
	public void glMultiTexGendvEXT(int a0, int a1, int a2, DoubleBuffer a3) { delegate.glMultiTexGendvEXT(a0, a1, a2, a3); }
	public void glMultiTexGenfEXT(int a0, int a1, int a2, float a3) { delegate.glMultiTexGenfEXT(a0, a1, a2, a3); }
	public void glMultiTexGenfvEXT(int a0, int a1, int a2, float[] a3, int a4) { delegate.glMultiTexGenfvEXT(a0, a1, a2, a3, a4); }
	public void glMultiTexGenfvEXT(int a0, int a1, int a2, FloatBuffer a3) { delegate.glMultiTexGenfvEXT(a0, a1, a2, a3); }
	public void glMultiTexGeniEXT(int a0, int a1, int a2, int a3) { delegate.glMultiTexGeniEXT(a0, a1, a2, a3); }
	public void glMultiTexGenivEXT(int a0, int a1, int a2, int[] a3, int a4) { delegate.glMultiTexGenivEXT(a0, a1, a2, a3, a4); }
	public void glMultiTexGenivEXT(int a0, int a1, int a2, IntBuffer a3) { delegate.glMultiTexGenivEXT(a0, a1, a2, a3); }
	public void glMultiTexImage1DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, Buffer a8) { delegate.glMultiTexImage1DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8); }
	public void glMultiTexImage2DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, Buffer a9) { delegate.glMultiTexImage2DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
	public void glMultiTexImage3DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, Buffer a10) { delegate.glMultiTexImage3DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
	public void glMultiTexParameterIivEXT(int a0, int a1, int a2, int[] a3, int a4) { delegate.glMultiTexParameterIivEXT(a0, a1, a2, a3, a4); }
	public void glMultiTexParameterIivEXT(int a0, int a1, int a2, IntBuffer a3) { delegate.glMultiTexParameterIivEXT(a0, a1, a2, a3); }
	public void glMultiTexParameterIuivEXT(int a0, int a1, int a2, int[] a3, int a4) { delegate.glMultiTexParameterIuivEXT(a0, a1, a2, a3, a4); }
	public void glMultiTexParameterIuivEXT(int a0, int a1, int a2, IntBuffer a3) { delegate.glMultiTexParameterIuivEXT(a0, a1, a2, a3); }
	public void glMultiTexParameterfEXT(int a0, int a1, int a2, float a3) { delegate.glMultiTexParameterfEXT(a0, a1, a2, a3); }
	public void glMultiTexParameterfvEXT(int a0, int a1, int a2, float[] a3, int a4) { delegate.glMultiTexParameterfvEXT(a0, a1, a2, a3, a4); }
	public void glMultiTexParameterfvEXT(int a0, int a1, int a2, FloatBuffer a3) { delegate.glMultiTexParameterfvEXT(a0, a1, a2, a3); }
	public void glMultiTexParameteriEXT(int a0, int a1, int a2, int a3) { delegate.glMultiTexParameteriEXT(a0, a1, a2, a3); }
	public void glMultiTexParameterivEXT(int a0, int a1, int a2, int[] a3, int a4) { delegate.glMultiTexParameterivEXT(a0, a1, a2, a3, a4); }
	public void glMultiTexParameterivEXT(int a0, int a1, int a2, IntBuffer a3) { delegate.glMultiTexParameterivEXT(a0, a1, a2, a3); }
	public void glMultiTexRenderbufferEXT(int a0, int a1, int a2) { delegate.glMultiTexRenderbufferEXT(a0, a1, a2); }
	public void glMultiTexSubImage1DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, Buffer a7) { delegate.glMultiTexSubImage1DEXT(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glMultiTexSubImage2DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, Buffer a9) { delegate.glMultiTexSubImage2DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
	public void glMultiTexSubImage3DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, int a10, Buffer a11) { delegate.glMultiTexSubImage3DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11); }
	public void glNamedBufferDataEXT(int a0, long a1, Buffer a2, int a3) { delegate.glNamedBufferDataEXT(a0, a1, a2, a3); }
	public void glNamedBufferPageCommitmentARB(int a0, long a1, long a2, boolean a3) { delegate.glNamedBufferPageCommitmentARB(a0, a1, a2, a3); }
	public void glNamedBufferPageCommitmentEXT(int a0, long a1, long a2, boolean a3) { delegate.glNamedBufferPageCommitmentEXT(a0, a1, a2, a3); }
	public void glNamedBufferStorageEXT(int a0, long a1, Buffer a2, int a3) { delegate.glNamedBufferStorageEXT(a0, a1, a2, a3); }
	public void glNamedBufferSubDataEXT(int a0, long a1, long a2, Buffer a3) { delegate.glNamedBufferSubDataEXT(a0, a1, a2, a3); }
	public void glNamedCopyBufferSubDataEXT(int a0, int a1, long a2, long a3, long a4) { delegate.glNamedCopyBufferSubDataEXT(a0, a1, a2, a3, a4); }
	public void glNamedFramebufferParameteri(int a0, int a1, int a2) { delegate.glNamedFramebufferParameteri(a0, a1, a2); }
	public void glNamedFramebufferRenderbufferEXT(int a0, int a1, int a2, int a3) { delegate.glNamedFramebufferRenderbufferEXT(a0, a1, a2, a3); }
	public void glNamedFramebufferSampleLocationsfvARB(int a0, int a1, int a2, float[] a3, int a4) { delegate.glNamedFramebufferSampleLocationsfvARB(a0, a1, a2, a3, a4); }
	public void glNamedFramebufferSampleLocationsfvARB(int a0, int a1, int a2, FloatBuffer a3) { delegate.glNamedFramebufferSampleLocationsfvARB(a0, a1, a2, a3); }
	public void glNamedFramebufferSampleLocationsfvNV(int a0, int a1, int a2, float[] a3, int a4) { delegate.glNamedFramebufferSampleLocationsfvNV(a0, a1, a2, a3, a4); }
	public void glNamedFramebufferSampleLocationsfvNV(int a0, int a1, int a2, FloatBuffer a3) { delegate.glNamedFramebufferSampleLocationsfvNV(a0, a1, a2, a3); }
	public void glNamedFramebufferTexture1DEXT(int a0, int a1, int a2, int a3, int a4) { delegate.glNamedFramebufferTexture1DEXT(a0, a1, a2, a3, a4); }
	public void glNamedFramebufferTexture2DEXT(int a0, int a1, int a2, int a3, int a4) { delegate.glNamedFramebufferTexture2DEXT(a0, a1, a2, a3, a4); }
	public void glNamedFramebufferTexture3DEXT(int a0, int a1, int a2, int a3, int a4, int a5) { delegate.glNamedFramebufferTexture3DEXT(a0, a1, a2, a3, a4, a5); }
	public void glNamedFramebufferTextureEXT(int a0, int a1, int a2, int a3) { delegate.glNamedFramebufferTextureEXT(a0, a1, a2, a3); }
	public void glNamedFramebufferTextureFaceEXT(int a0, int a1, int a2, int a3, int a4) { delegate.glNamedFramebufferTextureFaceEXT(a0, a1, a2, a3, a4); }
	public void glNamedFramebufferTextureLayerEXT(int a0, int a1, int a2, int a3, int a4) { delegate.glNamedFramebufferTextureLayerEXT(a0, a1, a2, a3, a4); }
	public void glNamedProgramLocalParameter4dEXT(int a0, int a1, int a2, double a3, double a4, double a5, double a6) { delegate.glNamedProgramLocalParameter4dEXT(a0, a1, a2, a3, a4, a5, a6); }
	public void glNamedProgramLocalParameter4dvEXT(int a0, int a1, int a2, double[] a3, int a4) { delegate.glNamedProgramLocalParameter4dvEXT(a0, a1, a2, a3, a4); }
	public void glNamedProgramLocalParameter4dvEXT(int a0, int a1, int a2, DoubleBuffer a3) { delegate.glNamedProgramLocalParameter4dvEXT(a0, a1, a2, a3); }
	public void glNamedProgramLocalParameter4fEXT(int a0, int a1, int a2, float a3, float a4, float a5, float a6) { delegate.glNamedProgramLocalParameter4fEXT(a0, a1, a2, a3, a4, a5, a6); }
	public void glNamedProgramLocalParameter4fvEXT(int a0, int a1, int a2, float[] a3, int a4) { delegate.glNamedProgramLocalParameter4fvEXT(a0, a1, a2, a3, a4); }
	public void glNamedProgramLocalParameter4fvEXT(int a0, int a1, int a2, FloatBuffer a3) { delegate.glNamedProgramLocalParameter4fvEXT(a0, a1, a2, a3); }
	public void glNamedProgramLocalParameterI4iEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6) { delegate.glNamedProgramLocalParameterI4iEXT(a0, a1, a2, a3, a4, a5, a6); }
	public void glNamedProgramLocalParameterI4ivEXT(int a0, int a1, int a2, int[] a3, int a4) { delegate.glNamedProgramLocalParameterI4ivEXT(a0, a1, a2, a3, a4); }
	public void glNamedProgramLocalParameterI4ivEXT(int a0, int a1, int a2, IntBuffer a3) { delegate.glNamedProgramLocalParameterI4ivEXT(a0, a1, a2, a3); }
	public void glNamedProgramLocalParameterI4uiEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6) { delegate.glNamedProgramLocalParameterI4uiEXT(a0, a1, a2, a3, a4, a5, a6); }
	public void glNamedProgramLocalParameterI4uivEXT(int a0, int a1, int a2, int[] a3, int a4) { delegate.glNamedProgramLocalParameterI4uivEXT(a0, a1, a2, a3, a4); }
	public void glNamedProgramLocalParameterI4uivEXT(int a0, int a1, int a2, IntBuffer a3) { delegate.glNamedProgramLocalParameterI4uivEXT(a0, a1, a2, a3); }
	public void glNamedProgramLocalParameters4fvEXT(int a0, int a1, int a2, int a3, float[] a4, int a5) { delegate.glNamedProgramLocalParameters4fvEXT(a0, a1, a2, a3, a4, a5); }
	public void glNamedProgramLocalParameters4fvEXT(int a0, int a1, int a2, int a3, FloatBuffer a4) { delegate.glNamedProgramLocalParameters4fvEXT(a0, a1, a2, a3, a4); }
	public void glNamedProgramLocalParametersI4ivEXT(int a0, int a1, int a2, int a3, int[] a4, int a5) { delegate.glNamedProgramLocalParametersI4ivEXT(a0, a1, a2, a3, a4, a5); }
	public void glNamedProgramLocalParametersI4ivEXT(int a0, int a1, int a2, int a3, IntBuffer a4) { delegate.glNamedProgramLocalParametersI4ivEXT(a0, a1, a2, a3, a4); }
	public void glNamedProgramLocalParametersI4uivEXT(int a0, int a1, int a2, int a3, int[] a4, int a5) { delegate.glNamedProgramLocalParametersI4uivEXT(a0, a1, a2, a3, a4, a5); }
	public void glNamedProgramLocalParametersI4uivEXT(int a0, int a1, int a2, int a3, IntBuffer a4) { delegate.glNamedProgramLocalParametersI4uivEXT(a0, a1, a2, a3, a4); }
	public void glNamedProgramStringEXT(int a0, int a1, int a2, int a3, Buffer a4) { delegate.glNamedProgramStringEXT(a0, a1, a2, a3, a4); }
	public void glNamedRenderbufferStorageEXT(int a0, int a1, int a2, int a3) { delegate.glNamedRenderbufferStorageEXT(a0, a1, a2, a3); }
	public void glNamedRenderbufferStorageMultisampleCoverageEXT(int a0, int a1, int a2, int a3, int a4, int a5) { delegate.glNamedRenderbufferStorageMultisampleCoverageEXT(a0, a1, a2, a3, a4, a5); }
	public void glNamedRenderbufferStorageMultisampleEXT(int a0, int a1, int a2, int a3, int a4) { delegate.glNamedRenderbufferStorageMultisampleEXT(a0, a1, a2, a3, a4); }
	public void glNewList(int a0, int a1) { delegate.glNewList(a0, a1); }
	public void glNormal3b(byte a0, byte a1, byte a2) { delegate.glNormal3b(a0, a1, a2); }
	public void glNormal3bv(byte[] a0, int a1) { delegate.glNormal3bv(a0, a1); }
	public void glNormal3bv(ByteBuffer a0) { delegate.glNormal3bv(a0); }
	public void glNormal3d(double a0, double a1, double a2) { delegate.glNormal3d(a0, a1, a2); }
	public void glNormal3dv(double[] a0, int a1) { delegate.glNormal3dv(a0, a1); }
	public void glNormal3dv(DoubleBuffer a0) { delegate.glNormal3dv(a0); }
	public void glNormal3f(float a0, float a1, float a2) { delegate.glNormal3f(a0, a1, a2); }
	public void glNormal3fv(float[] a0, int a1) { delegate.glNormal3fv(a0, a1); }
	public void glNormal3fv(FloatBuffer a0) { delegate.glNormal3fv(a0); }
	public void glNormal3h(short a0, short a1, short a2) { delegate.glNormal3h(a0, a1, a2); }
	public void glNormal3hv(ShortBuffer a0) { delegate.glNormal3hv(a0); }
	public void glNormal3hv(short[] a0, int a1) { delegate.glNormal3hv(a0, a1); }
	public void glNormal3i(int a0, int a1, int a2) { delegate.glNormal3i(a0, a1, a2); }
	public void glNormal3iv(int[] a0, int a1) { delegate.glNormal3iv(a0, a1); }
	public void glNormal3iv(IntBuffer a0) { delegate.glNormal3iv(a0); }
	public void glNormal3s(short a0, short a1, short a2) { delegate.glNormal3s(a0, a1, a2); }
	public void glNormal3sv(ShortBuffer a0) { delegate.glNormal3sv(a0); }
	public void glNormal3sv(short[] a0, int a1) { delegate.glNormal3sv(a0, a1); }
	public void glNormalFormatNV(int a0, int a1) { delegate.glNormalFormatNV(a0, a1); }
	public void glNormalPointer(GLArrayData a0) { delegate.glNormalPointer(a0); }
	public void glNormalPointer(int a0, int a1, Buffer a2) { delegate.glNormalPointer(a0, a1, a2); }
	public void glNormalPointer(int a0, int a1, long a2) { delegate.glNormalPointer(a0, a1, a2); }
	public void glObjectLabel(int a0, int a1, int a2, byte[] a3, int a4) { delegate.glObjectLabel(a0, a1, a2, a3, a4); }
	public void glObjectLabel(int a0, int a1, int a2, ByteBuffer a3) { delegate.glObjectLabel(a0, a1, a2, a3); }
	public void glObjectPtrLabel(Buffer a0, int a1, byte[] a2, int a3) { delegate.glObjectPtrLabel(a0, a1, a2, a3); }
	public void glObjectPtrLabel(Buffer a0, int a1, ByteBuffer a2) { delegate.glObjectPtrLabel(a0, a1, a2); }
	public int glObjectPurgeableAPPLE(int a0, int a1, int a2) { return delegate.glObjectPurgeableAPPLE(a0, a1, a2); }
	public int glObjectUnpurgeableAPPLE(int a0, int a1, int a2) { return delegate.glObjectUnpurgeableAPPLE(a0, a1, a2); }
	public void glOrtho(double a0, double a1, double a2, double a3, double a4, double a5) { delegate.glOrtho(a0, a1, a2, a3, a4, a5); }
	public void glOrthof(float a0, float a1, float a2, float a3, float a4, float a5) { delegate.glOrthof(a0, a1, a2, a3, a4, a5); }
	public void glPNTrianglesfATI(int a0, float a1) { delegate.glPNTrianglesfATI(a0, a1); }
	public void glPNTrianglesiATI(int a0, int a1) { delegate.glPNTrianglesiATI(a0, a1); }
	public void glPassThrough(float a0) { delegate.glPassThrough(a0); }
	public void glPauseTransformFeedback() { delegate.glPauseTransformFeedback(); }
	public void glPauseTransformFeedbackNV() { delegate.glPauseTransformFeedbackNV(); }
	public void glPixelDataRangeNV(int a0, int a1, Buffer a2) { delegate.glPixelDataRangeNV(a0, a1, a2); }
	public void glPixelMapfv(int a0, int a1, float[] a2, int a3) { delegate.glPixelMapfv(a0, a1, a2, a3); }
	public void glPixelMapfv(int a0, int a1, FloatBuffer a2) { delegate.glPixelMapfv(a0, a1, a2); }
	public void glPixelMapfv(int a0, int a1, long a2) { delegate.glPixelMapfv(a0, a1, a2); }
	public void glPixelMapuiv(int a0, int a1, int[] a2, int a3) { delegate.glPixelMapuiv(a0, a1, a2, a3); }
	public void glPixelMapuiv(int a0, int a1, IntBuffer a2) { delegate.glPixelMapuiv(a0, a1, a2); }
	public void glPixelMapuiv(int a0, int a1, long a2) { delegate.glPixelMapuiv(a0, a1, a2); }
	public void glPixelMapusv(int a0, int a1, ShortBuffer a2) { delegate.glPixelMapusv(a0, a1, a2); }
	public void glPixelMapusv(int a0, int a1, long a2) { delegate.glPixelMapusv(a0, a1, a2); }
	public void glPixelMapusv(int a0, int a1, short[] a2, int a3) { delegate.glPixelMapusv(a0, a1, a2, a3); }
	public void glPixelStoref(int a0, float a1) { delegate.glPixelStoref(a0, a1); }
	public void glPixelStorei(int a0, int a1) { delegate.glPixelStorei(a0, a1); }
	public void glPixelTransferf(int a0, float a1) { delegate.glPixelTransferf(a0, a1); }
	public void glPixelTransferi(int a0, int a1) { delegate.glPixelTransferi(a0, a1); }
	public void glPixelTransformParameterfEXT(int a0, int a1, float a2) { delegate.glPixelTransformParameterfEXT(a0, a1, a2); }
	public void glPixelTransformParameterfvEXT(int a0, int a1, float[] a2, int a3) { delegate.glPixelTransformParameterfvEXT(a0, a1, a2, a3); }
	public void glPixelTransformParameterfvEXT(int a0, int a1, FloatBuffer a2) { delegate.glPixelTransformParameterfvEXT(a0, a1, a2); }
	public void glPixelTransformParameteriEXT(int a0, int a1, int a2) { delegate.glPixelTransformParameteriEXT(a0, a1, a2); }
	public void glPixelTransformParameterivEXT(int a0, int a1, int[] a2, int a3) { delegate.glPixelTransformParameterivEXT(a0, a1, a2, a3); }
	public void glPixelTransformParameterivEXT(int a0, int a1, IntBuffer a2) { delegate.glPixelTransformParameterivEXT(a0, a1, a2); }
	public void glPixelZoom(float a0, float a1) { delegate.glPixelZoom(a0, a1); }
	public void glPointParameterf(int a0, float a1) { delegate.glPointParameterf(a0, a1); }
	public void glPointParameterfv(int a0, float[] a1, int a2) { delegate.glPointParameterfv(a0, a1, a2); }
	public void glPointParameterfv(int a0, FloatBuffer a1) { delegate.glPointParameterfv(a0, a1); }
	public void glPointParameteri(int a0, int a1) { delegate.glPointParameteri(a0, a1); }
	public void glPointParameteriv(int a0, int[] a1, int a2) { delegate.glPointParameteriv(a0, a1, a2); }
	public void glPointParameteriv(int a0, IntBuffer a1) { delegate.glPointParameteriv(a0, a1); }
	public void glPointSize(float a0) { delegate.glPointSize(a0); }
	public void glPolygonMode(int a0, int a1) { delegate.glPolygonMode(a0, a1); }
	public void glPolygonOffset(float a0, float a1) { delegate.glPolygonOffset(a0, a1); }
	public void glPolygonOffsetClampEXT(float a0, float a1, float a2) { delegate.glPolygonOffsetClampEXT(a0, a1, a2); }
	public void glPolygonStipple(byte[] a0, int a1) { delegate.glPolygonStipple(a0, a1); }
	public void glPolygonStipple(ByteBuffer a0) { delegate.glPolygonStipple(a0); }
	public void glPolygonStipple(long a0) { delegate.glPolygonStipple(a0); }
	public void glPopAttrib() { delegate.glPopAttrib(); }
	public void glPopClientAttrib() { delegate.glPopClientAttrib(); }
	public void glPopDebugGroup() { delegate.glPopDebugGroup(); }
	public void glPopMatrix() { delegate.glPopMatrix(); }
	public void glPopName() { delegate.glPopName(); }
	public void glPrimitiveBoundingBox(float a0, float a1, float a2, float a3, float a4, float a5, float a6, float a7) { delegate.glPrimitiveBoundingBox(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glPrimitiveRestartIndex(int a0) { delegate.glPrimitiveRestartIndex(a0); }
	public void glPrimitiveRestartIndexNV(int a0) { delegate.glPrimitiveRestartIndexNV(a0); }
	public void glPrimitiveRestartNV() { delegate.glPrimitiveRestartNV(); }
	public void glPrioritizeTextures(int a0, int[] a1, int a2, float[] a3, int a4) { delegate.glPrioritizeTextures(a0, a1, a2, a3, a4); }
	public void glPrioritizeTextures(int a0, IntBuffer a1, FloatBuffer a2) { delegate.glPrioritizeTextures(a0, a1, a2); }
	public void glProgramBinary(int a0, int a1, Buffer a2, int a3) { delegate.glProgramBinary(a0, a1, a2, a3); }
	public void glProgramBufferParametersIivNV(int a0, int a1, int a2, int a3, int[] a4, int a5) { delegate.glProgramBufferParametersIivNV(a0, a1, a2, a3, a4, a5); }
	public void glProgramBufferParametersIivNV(int a0, int a1, int a2, int a3, IntBuffer a4) { delegate.glProgramBufferParametersIivNV(a0, a1, a2, a3, a4); }
	public void glProgramBufferParametersIuivNV(int a0, int a1, int a2, int a3, int[] a4, int a5) { delegate.glProgramBufferParametersIuivNV(a0, a1, a2, a3, a4, a5); }
	public void glProgramBufferParametersIuivNV(int a0, int a1, int a2, int a3, IntBuffer a4) { delegate.glProgramBufferParametersIuivNV(a0, a1, a2, a3, a4); }
	public void glProgramBufferParametersfvNV(int a0, int a1, int a2, int a3, float[] a4, int a5) { delegate.glProgramBufferParametersfvNV(a0, a1, a2, a3, a4, a5); }
	public void glProgramBufferParametersfvNV(int a0, int a1, int a2, int a3, FloatBuffer a4) { delegate.glProgramBufferParametersfvNV(a0, a1, a2, a3, a4); }
	public void glProgramEnvParameter4dARB(int a0, int a1, double a2, double a3, double a4, double a5) { delegate.glProgramEnvParameter4dARB(a0, a1, a2, a3, a4, a5); }
	public void glProgramEnvParameter4dvARB(int a0, int a1, double[] a2, int a3) { delegate.glProgramEnvParameter4dvARB(a0, a1, a2, a3); }
	public void glProgramEnvParameter4dvARB(int a0, int a1, DoubleBuffer a2) { delegate.glProgramEnvParameter4dvARB(a0, a1, a2); }
	public void glProgramEnvParameter4fARB(int a0, int a1, float a2, float a3, float a4, float a5) { delegate.glProgramEnvParameter4fARB(a0, a1, a2, a3, a4, a5); }
	public void glProgramEnvParameter4fvARB(int a0, int a1, float[] a2, int a3) { delegate.glProgramEnvParameter4fvARB(a0, a1, a2, a3); }
	public void glProgramEnvParameter4fvARB(int a0, int a1, FloatBuffer a2) { delegate.glProgramEnvParameter4fvARB(a0, a1, a2); }
	public void glProgramEnvParameterI4iNV(int a0, int a1, int a2, int a3, int a4, int a5) { delegate.glProgramEnvParameterI4iNV(a0, a1, a2, a3, a4, a5); }
	public void glProgramEnvParameterI4ivNV(int a0, int a1, int[] a2, int a3) { delegate.glProgramEnvParameterI4ivNV(a0, a1, a2, a3); }
	public void glProgramEnvParameterI4ivNV(int a0, int a1, IntBuffer a2) { delegate.glProgramEnvParameterI4ivNV(a0, a1, a2); }
	public void glProgramEnvParameterI4uiNV(int a0, int a1, int a2, int a3, int a4, int a5) { delegate.glProgramEnvParameterI4uiNV(a0, a1, a2, a3, a4, a5); }
	public void glProgramEnvParameterI4uivNV(int a0, int a1, int[] a2, int a3) { delegate.glProgramEnvParameterI4uivNV(a0, a1, a2, a3); }
	public void glProgramEnvParameterI4uivNV(int a0, int a1, IntBuffer a2) { delegate.glProgramEnvParameterI4uivNV(a0, a1, a2); }
	public void glProgramEnvParameters4fvEXT(int a0, int a1, int a2, float[] a3, int a4) { delegate.glProgramEnvParameters4fvEXT(a0, a1, a2, a3, a4); }
	public void glProgramEnvParameters4fvEXT(int a0, int a1, int a2, FloatBuffer a3) { delegate.glProgramEnvParameters4fvEXT(a0, a1, a2, a3); }
	public void glProgramEnvParametersI4ivNV(int a0, int a1, int a2, int[] a3, int a4) { delegate.glProgramEnvParametersI4ivNV(a0, a1, a2, a3, a4); }
	public void glProgramEnvParametersI4ivNV(int a0, int a1, int a2, IntBuffer a3) { delegate.glProgramEnvParametersI4ivNV(a0, a1, a2, a3); }
	public void glProgramEnvParametersI4uivNV(int a0, int a1, int a2, int[] a3, int a4) { delegate.glProgramEnvParametersI4uivNV(a0, a1, a2, a3, a4); }
	public void glProgramEnvParametersI4uivNV(int a0, int a1, int a2, IntBuffer a3) { delegate.glProgramEnvParametersI4uivNV(a0, a1, a2, a3); }
	public void glProgramLocalParameter4dARB(int a0, int a1, double a2, double a3, double a4, double a5) { delegate.glProgramLocalParameter4dARB(a0, a1, a2, a3, a4, a5); }
	public void glProgramLocalParameter4dvARB(int a0, int a1, double[] a2, int a3) { delegate.glProgramLocalParameter4dvARB(a0, a1, a2, a3); }
	public void glProgramLocalParameter4dvARB(int a0, int a1, DoubleBuffer a2) { delegate.glProgramLocalParameter4dvARB(a0, a1, a2); }
	public void glProgramLocalParameter4fARB(int a0, int a1, float a2, float a3, float a4, float a5) { delegate.glProgramLocalParameter4fARB(a0, a1, a2, a3, a4, a5); }
	public void glProgramLocalParameter4fvARB(int a0, int a1, float[] a2, int a3) { delegate.glProgramLocalParameter4fvARB(a0, a1, a2, a3); }
	public void glProgramLocalParameter4fvARB(int a0, int a1, FloatBuffer a2) { delegate.glProgramLocalParameter4fvARB(a0, a1, a2); }
	public void glProgramLocalParameterI4iNV(int a0, int a1, int a2, int a3, int a4, int a5) { delegate.glProgramLocalParameterI4iNV(a0, a1, a2, a3, a4, a5); }
	public void glProgramLocalParameterI4ivNV(int a0, int a1, int[] a2, int a3) { delegate.glProgramLocalParameterI4ivNV(a0, a1, a2, a3); }
	public void glProgramLocalParameterI4ivNV(int a0, int a1, IntBuffer a2) { delegate.glProgramLocalParameterI4ivNV(a0, a1, a2); }
	public void glProgramLocalParameterI4uiNV(int a0, int a1, int a2, int a3, int a4, int a5) { delegate.glProgramLocalParameterI4uiNV(a0, a1, a2, a3, a4, a5); }
	public void glProgramLocalParameterI4uivNV(int a0, int a1, int[] a2, int a3) { delegate.glProgramLocalParameterI4uivNV(a0, a1, a2, a3); }
	public void glProgramLocalParameterI4uivNV(int a0, int a1, IntBuffer a2) { delegate.glProgramLocalParameterI4uivNV(a0, a1, a2); }
	public void glProgramLocalParameters4fvEXT(int a0, int a1, int a2, float[] a3, int a4) { delegate.glProgramLocalParameters4fvEXT(a0, a1, a2, a3, a4); }
	public void glProgramLocalParameters4fvEXT(int a0, int a1, int a2, FloatBuffer a3) { delegate.glProgramLocalParameters4fvEXT(a0, a1, a2, a3); }
	public void glProgramLocalParametersI4ivNV(int a0, int a1, int a2, int[] a3, int a4) { delegate.glProgramLocalParametersI4ivNV(a0, a1, a2, a3, a4); }
	public void glProgramLocalParametersI4ivNV(int a0, int a1, int a2, IntBuffer a3) { delegate.glProgramLocalParametersI4ivNV(a0, a1, a2, a3); }
	public void glProgramLocalParametersI4uivNV(int a0, int a1, int a2, int[] a3, int a4) { delegate.glProgramLocalParametersI4uivNV(a0, a1, a2, a3, a4); }
	public void glProgramLocalParametersI4uivNV(int a0, int a1, int a2, IntBuffer a3) { delegate.glProgramLocalParametersI4uivNV(a0, a1, a2, a3); }
	public void glProgramParameteri(int a0, int a1, int a2) { delegate.glProgramParameteri(a0, a1, a2); }
	public void glProgramStringARB(int a0, int a1, int a2, String a3) { delegate.glProgramStringARB(a0, a1, a2, a3); }
	public void glProgramSubroutineParametersuivNV(int a0, int a1, int[] a2, int a3) { delegate.glProgramSubroutineParametersuivNV(a0, a1, a2, a3); }
	public void glProgramSubroutineParametersuivNV(int a0, int a1, IntBuffer a2) { delegate.glProgramSubroutineParametersuivNV(a0, a1, a2); }
	public void glProgramUniform1d(int a0, int a1, double a2) { delegate.glProgramUniform1d(a0, a1, a2); }
	public void glProgramUniform1dEXT(int a0, int a1, double a2) { delegate.glProgramUniform1dEXT(a0, a1, a2); }
	public void glProgramUniform1dv(int a0, int a1, int a2, double[] a3, int a4) { delegate.glProgramUniform1dv(a0, a1, a2, a3, a4); }
	public void glProgramUniform1dv(int a0, int a1, int a2, DoubleBuffer a3) { delegate.glProgramUniform1dv(a0, a1, a2, a3); }
	public void glProgramUniform1dvEXT(int a0, int a1, int a2, double[] a3, int a4) { delegate.glProgramUniform1dvEXT(a0, a1, a2, a3, a4); }
	public void glProgramUniform1dvEXT(int a0, int a1, int a2, DoubleBuffer a3) { delegate.glProgramUniform1dvEXT(a0, a1, a2, a3); }
	public void glProgramUniform1f(int a0, int a1, float a2) { delegate.glProgramUniform1f(a0, a1, a2); }
	public void glProgramUniform1fv(int a0, int a1, int a2, float[] a3, int a4) { delegate.glProgramUniform1fv(a0, a1, a2, a3, a4); }
	public void glProgramUniform1fv(int a0, int a1, int a2, FloatBuffer a3) { delegate.glProgramUniform1fv(a0, a1, a2, a3); }
	public void glProgramUniform1i(int a0, int a1, int a2) { delegate.glProgramUniform1i(a0, a1, a2); }
	public void glProgramUniform1i64ARB(int a0, int a1, long a2) { delegate.glProgramUniform1i64ARB(a0, a1, a2); }
	public void glProgramUniform1i64NV(int a0, int a1, long a2) { delegate.glProgramUniform1i64NV(a0, a1, a2); }
	public void glProgramUniform1i64vARB(int a0, int a1, int a2, LongBuffer a3) { delegate.glProgramUniform1i64vARB(a0, a1, a2, a3); }
	public void glProgramUniform1i64vARB(int a0, int a1, int a2, long[] a3, int a4) { delegate.glProgramUniform1i64vARB(a0, a1, a2, a3, a4); }
	public void glProgramUniform1i64vNV(int a0, int a1, int a2, LongBuffer a3) { delegate.glProgramUniform1i64vNV(a0, a1, a2, a3); }
	public void glProgramUniform1i64vNV(int a0, int a1, int a2, long[] a3, int a4) { delegate.glProgramUniform1i64vNV(a0, a1, a2, a3, a4); }
	public void glProgramUniform1iv(int a0, int a1, int a2, int[] a3, int a4) { delegate.glProgramUniform1iv(a0, a1, a2, a3, a4); }
	public void glProgramUniform1iv(int a0, int a1, int a2, IntBuffer a3) { delegate.glProgramUniform1iv(a0, a1, a2, a3); }
	public void glProgramUniform1ui(int a0, int a1, int a2) { delegate.glProgramUniform1ui(a0, a1, a2); }
	public void glProgramUniform1ui64ARB(int a0, int a1, long a2) { delegate.glProgramUniform1ui64ARB(a0, a1, a2); }
	public void glProgramUniform1ui64NV(int a0, int a1, long a2) { delegate.glProgramUniform1ui64NV(a0, a1, a2); }
	public void glProgramUniform1ui64vARB(int a0, int a1, int a2, LongBuffer a3) { delegate.glProgramUniform1ui64vARB(a0, a1, a2, a3); }
	public void glProgramUniform1ui64vARB(int a0, int a1, int a2, long[] a3, int a4) { delegate.glProgramUniform1ui64vARB(a0, a1, a2, a3, a4); }
	public void glProgramUniform1ui64vNV(int a0, int a1, int a2, LongBuffer a3) { delegate.glProgramUniform1ui64vNV(a0, a1, a2, a3); }
	public void glProgramUniform1ui64vNV(int a0, int a1, int a2, long[] a3, int a4) { delegate.glProgramUniform1ui64vNV(a0, a1, a2, a3, a4); }
	public void glProgramUniform1uiv(int a0, int a1, int a2, int[] a3, int a4) { delegate.glProgramUniform1uiv(a0, a1, a2, a3, a4); }
	public void glProgramUniform1uiv(int a0, int a1, int a2, IntBuffer a3) { delegate.glProgramUniform1uiv(a0, a1, a2, a3); }
	public void glProgramUniform2d(int a0, int a1, double a2, double a3) { delegate.glProgramUniform2d(a0, a1, a2, a3); }
	public void glProgramUniform2dEXT(int a0, int a1, double a2, double a3) { delegate.glProgramUniform2dEXT(a0, a1, a2, a3); }
	public void glProgramUniform2dv(int a0, int a1, int a2, double[] a3, int a4) { delegate.glProgramUniform2dv(a0, a1, a2, a3, a4); }
	public void glProgramUniform2dv(int a0, int a1, int a2, DoubleBuffer a3) { delegate.glProgramUniform2dv(a0, a1, a2, a3); }
	public void glProgramUniform2dvEXT(int a0, int a1, int a2, double[] a3, int a4) { delegate.glProgramUniform2dvEXT(a0, a1, a2, a3, a4); }
	public void glProgramUniform2dvEXT(int a0, int a1, int a2, DoubleBuffer a3) { delegate.glProgramUniform2dvEXT(a0, a1, a2, a3); }
	public void glProgramUniform2f(int a0, int a1, float a2, float a3) { delegate.glProgramUniform2f(a0, a1, a2, a3); }
	public void glProgramUniform2fv(int a0, int a1, int a2, float[] a3, int a4) { delegate.glProgramUniform2fv(a0, a1, a2, a3, a4); }
	public void glProgramUniform2fv(int a0, int a1, int a2, FloatBuffer a3) { delegate.glProgramUniform2fv(a0, a1, a2, a3); }
	public void glProgramUniform2i(int a0, int a1, int a2, int a3) { delegate.glProgramUniform2i(a0, a1, a2, a3); }
	public void glProgramUniform2i64ARB(int a0, int a1, long a2, long a3) { delegate.glProgramUniform2i64ARB(a0, a1, a2, a3); }
	public void glProgramUniform2i64NV(int a0, int a1, long a2, long a3) { delegate.glProgramUniform2i64NV(a0, a1, a2, a3); }
	public void glProgramUniform2i64vARB(int a0, int a1, int a2, LongBuffer a3) { delegate.glProgramUniform2i64vARB(a0, a1, a2, a3); }
	public void glProgramUniform2i64vARB(int a0, int a1, int a2, long[] a3, int a4) { delegate.glProgramUniform2i64vARB(a0, a1, a2, a3, a4); }
	public void glProgramUniform2i64vNV(int a0, int a1, int a2, LongBuffer a3) { delegate.glProgramUniform2i64vNV(a0, a1, a2, a3); }
	public void glProgramUniform2i64vNV(int a0, int a1, int a2, long[] a3, int a4) { delegate.glProgramUniform2i64vNV(a0, a1, a2, a3, a4); }
	public void glProgramUniform2iv(int a0, int a1, int a2, int[] a3, int a4) { delegate.glProgramUniform2iv(a0, a1, a2, a3, a4); }
	public void glProgramUniform2iv(int a0, int a1, int a2, IntBuffer a3) { delegate.glProgramUniform2iv(a0, a1, a2, a3); }
	public void glProgramUniform2ui(int a0, int a1, int a2, int a3) { delegate.glProgramUniform2ui(a0, a1, a2, a3); }
	public void glProgramUniform2ui64ARB(int a0, int a1, long a2, long a3) { delegate.glProgramUniform2ui64ARB(a0, a1, a2, a3); }
	public void glProgramUniform2ui64NV(int a0, int a1, long a2, long a3) { delegate.glProgramUniform2ui64NV(a0, a1, a2, a3); }
	public void glProgramUniform2ui64vARB(int a0, int a1, int a2, LongBuffer a3) { delegate.glProgramUniform2ui64vARB(a0, a1, a2, a3); }
	public void glProgramUniform2ui64vARB(int a0, int a1, int a2, long[] a3, int a4) { delegate.glProgramUniform2ui64vARB(a0, a1, a2, a3, a4); }
	public void glProgramUniform2ui64vNV(int a0, int a1, int a2, LongBuffer a3) { delegate.glProgramUniform2ui64vNV(a0, a1, a2, a3); }
	public void glProgramUniform2ui64vNV(int a0, int a1, int a2, long[] a3, int a4) { delegate.glProgramUniform2ui64vNV(a0, a1, a2, a3, a4); }
	public void glProgramUniform2uiv(int a0, int a1, int a2, int[] a3, int a4) { delegate.glProgramUniform2uiv(a0, a1, a2, a3, a4); }
	public void glProgramUniform2uiv(int a0, int a1, int a2, IntBuffer a3) { delegate.glProgramUniform2uiv(a0, a1, a2, a3); }
	public void glProgramUniform3d(int a0, int a1, double a2, double a3, double a4) { delegate.glProgramUniform3d(a0, a1, a2, a3, a4); }
	public void glProgramUniform3dEXT(int a0, int a1, double a2, double a3, double a4) { delegate.glProgramUniform3dEXT(a0, a1, a2, a3, a4); }
	public void glProgramUniform3dv(int a0, int a1, int a2, double[] a3, int a4) { delegate.glProgramUniform3dv(a0, a1, a2, a3, a4); }
	public void glProgramUniform3dv(int a0, int a1, int a2, DoubleBuffer a3) { delegate.glProgramUniform3dv(a0, a1, a2, a3); }
	public void glProgramUniform3dvEXT(int a0, int a1, int a2, double[] a3, int a4) { delegate.glProgramUniform3dvEXT(a0, a1, a2, a3, a4); }
	public void glProgramUniform3dvEXT(int a0, int a1, int a2, DoubleBuffer a3) { delegate.glProgramUniform3dvEXT(a0, a1, a2, a3); }
	public void glProgramUniform3f(int a0, int a1, float a2, float a3, float a4) { delegate.glProgramUniform3f(a0, a1, a2, a3, a4); }
	public void glProgramUniform3fv(int a0, int a1, int a2, float[] a3, int a4) { delegate.glProgramUniform3fv(a0, a1, a2, a3, a4); }
	public void glProgramUniform3fv(int a0, int a1, int a2, FloatBuffer a3) { delegate.glProgramUniform3fv(a0, a1, a2, a3); }
	public void glProgramUniform3i(int a0, int a1, int a2, int a3, int a4) { delegate.glProgramUniform3i(a0, a1, a2, a3, a4); }
	public void glProgramUniform3i64ARB(int a0, int a1, long a2, long a3, long a4) { delegate.glProgramUniform3i64ARB(a0, a1, a2, a3, a4); }
	public void glProgramUniform3i64NV(int a0, int a1, long a2, long a3, long a4) { delegate.glProgramUniform3i64NV(a0, a1, a2, a3, a4); }
	public void glProgramUniform3i64vARB(int a0, int a1, int a2, LongBuffer a3) { delegate.glProgramUniform3i64vARB(a0, a1, a2, a3); }
	public void glProgramUniform3i64vARB(int a0, int a1, int a2, long[] a3, int a4) { delegate.glProgramUniform3i64vARB(a0, a1, a2, a3, a4); }
	public void glProgramUniform3i64vNV(int a0, int a1, int a2, LongBuffer a3) { delegate.glProgramUniform3i64vNV(a0, a1, a2, a3); }
	public void glProgramUniform3i64vNV(int a0, int a1, int a2, long[] a3, int a4) { delegate.glProgramUniform3i64vNV(a0, a1, a2, a3, a4); }
	public void glProgramUniform3iv(int a0, int a1, int a2, int[] a3, int a4) { delegate.glProgramUniform3iv(a0, a1, a2, a3, a4); }
	public void glProgramUniform3iv(int a0, int a1, int a2, IntBuffer a3) { delegate.glProgramUniform3iv(a0, a1, a2, a3); }
	public void glProgramUniform3ui(int a0, int a1, int a2, int a3, int a4) { delegate.glProgramUniform3ui(a0, a1, a2, a3, a4); }
	public void glProgramUniform3ui64ARB(int a0, int a1, long a2, long a3, long a4) { delegate.glProgramUniform3ui64ARB(a0, a1, a2, a3, a4); }
	public void glProgramUniform3ui64NV(int a0, int a1, long a2, long a3, long a4) { delegate.glProgramUniform3ui64NV(a0, a1, a2, a3, a4); }
	public void glProgramUniform3ui64vARB(int a0, int a1, int a2, LongBuffer a3) { delegate.glProgramUniform3ui64vARB(a0, a1, a2, a3); }
	public void glProgramUniform3ui64vARB(int a0, int a1, int a2, long[] a3, int a4) { delegate.glProgramUniform3ui64vARB(a0, a1, a2, a3, a4); }
	public void glProgramUniform3ui64vNV(int a0, int a1, int a2, LongBuffer a3) { delegate.glProgramUniform3ui64vNV(a0, a1, a2, a3); }
	public void glProgramUniform3ui64vNV(int a0, int a1, int a2, long[] a3, int a4) { delegate.glProgramUniform3ui64vNV(a0, a1, a2, a3, a4); }
	public void glProgramUniform3uiv(int a0, int a1, int a2, int[] a3, int a4) { delegate.glProgramUniform3uiv(a0, a1, a2, a3, a4); }
	public void glProgramUniform3uiv(int a0, int a1, int a2, IntBuffer a3) { delegate.glProgramUniform3uiv(a0, a1, a2, a3); }
	public void glProgramUniform4d(int a0, int a1, double a2, double a3, double a4, double a5) { delegate.glProgramUniform4d(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniform4dEXT(int a0, int a1, double a2, double a3, double a4, double a5) { delegate.glProgramUniform4dEXT(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniform4dv(int a0, int a1, int a2, double[] a3, int a4) { delegate.glProgramUniform4dv(a0, a1, a2, a3, a4); }
	public void glProgramUniform4dv(int a0, int a1, int a2, DoubleBuffer a3) { delegate.glProgramUniform4dv(a0, a1, a2, a3); }
	public void glProgramUniform4dvEXT(int a0, int a1, int a2, double[] a3, int a4) { delegate.glProgramUniform4dvEXT(a0, a1, a2, a3, a4); }
	public void glProgramUniform4dvEXT(int a0, int a1, int a2, DoubleBuffer a3) { delegate.glProgramUniform4dvEXT(a0, a1, a2, a3); }
	public void glProgramUniform4f(int a0, int a1, float a2, float a3, float a4, float a5) { delegate.glProgramUniform4f(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniform4fv(int a0, int a1, int a2, float[] a3, int a4) { delegate.glProgramUniform4fv(a0, a1, a2, a3, a4); }
	public void glProgramUniform4fv(int a0, int a1, int a2, FloatBuffer a3) { delegate.glProgramUniform4fv(a0, a1, a2, a3); }
	public void glProgramUniform4i(int a0, int a1, int a2, int a3, int a4, int a5) { delegate.glProgramUniform4i(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniform4i64ARB(int a0, int a1, long a2, long a3, long a4, long a5) { delegate.glProgramUniform4i64ARB(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniform4i64NV(int a0, int a1, long a2, long a3, long a4, long a5) { delegate.glProgramUniform4i64NV(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniform4i64vARB(int a0, int a1, int a2, LongBuffer a3) { delegate.glProgramUniform4i64vARB(a0, a1, a2, a3); }
	public void glProgramUniform4i64vARB(int a0, int a1, int a2, long[] a3, int a4) { delegate.glProgramUniform4i64vARB(a0, a1, a2, a3, a4); }
	public void glProgramUniform4i64vNV(int a0, int a1, int a2, LongBuffer a3) { delegate.glProgramUniform4i64vNV(a0, a1, a2, a3); }
	public void glProgramUniform4i64vNV(int a0, int a1, int a2, long[] a3, int a4) { delegate.glProgramUniform4i64vNV(a0, a1, a2, a3, a4); }
	public void glProgramUniform4iv(int a0, int a1, int a2, int[] a3, int a4) { delegate.glProgramUniform4iv(a0, a1, a2, a3, a4); }
	public void glProgramUniform4iv(int a0, int a1, int a2, IntBuffer a3) { delegate.glProgramUniform4iv(a0, a1, a2, a3); }
	public void glProgramUniform4ui(int a0, int a1, int a2, int a3, int a4, int a5) { delegate.glProgramUniform4ui(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniform4ui64ARB(int a0, int a1, long a2, long a3, long a4, long a5) { delegate.glProgramUniform4ui64ARB(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniform4ui64NV(int a0, int a1, long a2, long a3, long a4, long a5) { delegate.glProgramUniform4ui64NV(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniform4ui64vARB(int a0, int a1, int a2, LongBuffer a3) { delegate.glProgramUniform4ui64vARB(a0, a1, a2, a3); }
	public void glProgramUniform4ui64vARB(int a0, int a1, int a2, long[] a3, int a4) { delegate.glProgramUniform4ui64vARB(a0, a1, a2, a3, a4); }
	public void glProgramUniform4ui64vNV(int a0, int a1, int a2, LongBuffer a3) { delegate.glProgramUniform4ui64vNV(a0, a1, a2, a3); }
	public void glProgramUniform4ui64vNV(int a0, int a1, int a2, long[] a3, int a4) { delegate.glProgramUniform4ui64vNV(a0, a1, a2, a3, a4); }
	public void glProgramUniform4uiv(int a0, int a1, int a2, int[] a3, int a4) { delegate.glProgramUniform4uiv(a0, a1, a2, a3, a4); }
	public void glProgramUniform4uiv(int a0, int a1, int a2, IntBuffer a3) { delegate.glProgramUniform4uiv(a0, a1, a2, a3); }
	public void glProgramUniformMatrix2dv(int a0, int a1, int a2, boolean a3, double[] a4, int a5) { delegate.glProgramUniformMatrix2dv(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix2dv(int a0, int a1, int a2, boolean a3, DoubleBuffer a4) { delegate.glProgramUniformMatrix2dv(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix2dvEXT(int a0, int a1, int a2, boolean a3, double[] a4, int a5) { delegate.glProgramUniformMatrix2dvEXT(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix2dvEXT(int a0, int a1, int a2, boolean a3, DoubleBuffer a4) { delegate.glProgramUniformMatrix2dvEXT(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix2fv(int a0, int a1, int a2, boolean a3, float[] a4, int a5) { delegate.glProgramUniformMatrix2fv(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix2fv(int a0, int a1, int a2, boolean a3, FloatBuffer a4) { delegate.glProgramUniformMatrix2fv(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix2x3dv(int a0, int a1, int a2, boolean a3, double[] a4, int a5) { delegate.glProgramUniformMatrix2x3dv(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix2x3dv(int a0, int a1, int a2, boolean a3, DoubleBuffer a4) { delegate.glProgramUniformMatrix2x3dv(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix2x3dvEXT(int a0, int a1, int a2, boolean a3, double[] a4, int a5) { delegate.glProgramUniformMatrix2x3dvEXT(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix2x3dvEXT(int a0, int a1, int a2, boolean a3, DoubleBuffer a4) { delegate.glProgramUniformMatrix2x3dvEXT(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix2x3fv(int a0, int a1, int a2, boolean a3, float[] a4, int a5) { delegate.glProgramUniformMatrix2x3fv(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix2x3fv(int a0, int a1, int a2, boolean a3, FloatBuffer a4) { delegate.glProgramUniformMatrix2x3fv(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix2x4dv(int a0, int a1, int a2, boolean a3, double[] a4, int a5) { delegate.glProgramUniformMatrix2x4dv(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix2x4dv(int a0, int a1, int a2, boolean a3, DoubleBuffer a4) { delegate.glProgramUniformMatrix2x4dv(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix2x4dvEXT(int a0, int a1, int a2, boolean a3, double[] a4, int a5) { delegate.glProgramUniformMatrix2x4dvEXT(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix2x4dvEXT(int a0, int a1, int a2, boolean a3, DoubleBuffer a4) { delegate.glProgramUniformMatrix2x4dvEXT(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix2x4fv(int a0, int a1, int a2, boolean a3, float[] a4, int a5) { delegate.glProgramUniformMatrix2x4fv(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix2x4fv(int a0, int a1, int a2, boolean a3, FloatBuffer a4) { delegate.glProgramUniformMatrix2x4fv(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix3dv(int a0, int a1, int a2, boolean a3, double[] a4, int a5) { delegate.glProgramUniformMatrix3dv(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix3dv(int a0, int a1, int a2, boolean a3, DoubleBuffer a4) { delegate.glProgramUniformMatrix3dv(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix3dvEXT(int a0, int a1, int a2, boolean a3, double[] a4, int a5) { delegate.glProgramUniformMatrix3dvEXT(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix3dvEXT(int a0, int a1, int a2, boolean a3, DoubleBuffer a4) { delegate.glProgramUniformMatrix3dvEXT(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix3fv(int a0, int a1, int a2, boolean a3, float[] a4, int a5) { delegate.glProgramUniformMatrix3fv(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix3fv(int a0, int a1, int a2, boolean a3, FloatBuffer a4) { delegate.glProgramUniformMatrix3fv(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix3x2dv(int a0, int a1, int a2, boolean a3, double[] a4, int a5) { delegate.glProgramUniformMatrix3x2dv(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix3x2dv(int a0, int a1, int a2, boolean a3, DoubleBuffer a4) { delegate.glProgramUniformMatrix3x2dv(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix3x2dvEXT(int a0, int a1, int a2, boolean a3, double[] a4, int a5) { delegate.glProgramUniformMatrix3x2dvEXT(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix3x2dvEXT(int a0, int a1, int a2, boolean a3, DoubleBuffer a4) { delegate.glProgramUniformMatrix3x2dvEXT(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix3x2fv(int a0, int a1, int a2, boolean a3, float[] a4, int a5) { delegate.glProgramUniformMatrix3x2fv(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix3x2fv(int a0, int a1, int a2, boolean a3, FloatBuffer a4) { delegate.glProgramUniformMatrix3x2fv(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix3x4dv(int a0, int a1, int a2, boolean a3, double[] a4, int a5) { delegate.glProgramUniformMatrix3x4dv(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix3x4dv(int a0, int a1, int a2, boolean a3, DoubleBuffer a4) { delegate.glProgramUniformMatrix3x4dv(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix3x4dvEXT(int a0, int a1, int a2, boolean a3, double[] a4, int a5) { delegate.glProgramUniformMatrix3x4dvEXT(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix3x4dvEXT(int a0, int a1, int a2, boolean a3, DoubleBuffer a4) { delegate.glProgramUniformMatrix3x4dvEXT(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix3x4fv(int a0, int a1, int a2, boolean a3, float[] a4, int a5) { delegate.glProgramUniformMatrix3x4fv(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix3x4fv(int a0, int a1, int a2, boolean a3, FloatBuffer a4) { delegate.glProgramUniformMatrix3x4fv(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix4dv(int a0, int a1, int a2, boolean a3, double[] a4, int a5) { delegate.glProgramUniformMatrix4dv(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix4dv(int a0, int a1, int a2, boolean a3, DoubleBuffer a4) { delegate.glProgramUniformMatrix4dv(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix4dvEXT(int a0, int a1, int a2, boolean a3, double[] a4, int a5) { delegate.glProgramUniformMatrix4dvEXT(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix4dvEXT(int a0, int a1, int a2, boolean a3, DoubleBuffer a4) { delegate.glProgramUniformMatrix4dvEXT(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix4fv(int a0, int a1, int a2, boolean a3, float[] a4, int a5) { delegate.glProgramUniformMatrix4fv(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix4fv(int a0, int a1, int a2, boolean a3, FloatBuffer a4) { delegate.glProgramUniformMatrix4fv(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix4x2dv(int a0, int a1, int a2, boolean a3, double[] a4, int a5) { delegate.glProgramUniformMatrix4x2dv(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix4x2dv(int a0, int a1, int a2, boolean a3, DoubleBuffer a4) { delegate.glProgramUniformMatrix4x2dv(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix4x2dvEXT(int a0, int a1, int a2, boolean a3, double[] a4, int a5) { delegate.glProgramUniformMatrix4x2dvEXT(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix4x2dvEXT(int a0, int a1, int a2, boolean a3, DoubleBuffer a4) { delegate.glProgramUniformMatrix4x2dvEXT(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix4x2fv(int a0, int a1, int a2, boolean a3, float[] a4, int a5) { delegate.glProgramUniformMatrix4x2fv(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix4x2fv(int a0, int a1, int a2, boolean a3, FloatBuffer a4) { delegate.glProgramUniformMatrix4x2fv(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix4x3dv(int a0, int a1, int a2, boolean a3, double[] a4, int a5) { delegate.glProgramUniformMatrix4x3dv(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix4x3dv(int a0, int a1, int a2, boolean a3, DoubleBuffer a4) { delegate.glProgramUniformMatrix4x3dv(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix4x3dvEXT(int a0, int a1, int a2, boolean a3, double[] a4, int a5) { delegate.glProgramUniformMatrix4x3dvEXT(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix4x3dvEXT(int a0, int a1, int a2, boolean a3, DoubleBuffer a4) { delegate.glProgramUniformMatrix4x3dvEXT(a0, a1, a2, a3, a4); }
	public void glProgramUniformMatrix4x3fv(int a0, int a1, int a2, boolean a3, float[] a4, int a5) { delegate.glProgramUniformMatrix4x3fv(a0, a1, a2, a3, a4, a5); }
	public void glProgramUniformMatrix4x3fv(int a0, int a1, int a2, boolean a3, FloatBuffer a4) { delegate.glProgramUniformMatrix4x3fv(a0, a1, a2, a3, a4); }
	public void glProgramUniformui64NV(int a0, int a1, long a2) { delegate.glProgramUniformui64NV(a0, a1, a2); }
	public void glProgramUniformui64vNV(int a0, int a1, int a2, LongBuffer a3) { delegate.glProgramUniformui64vNV(a0, a1, a2, a3); }
	public void glProgramUniformui64vNV(int a0, int a1, int a2, long[] a3, int a4) { delegate.glProgramUniformui64vNV(a0, a1, a2, a3, a4); }
	public void glProgramVertexLimitNV(int a0, int a1) { delegate.glProgramVertexLimitNV(a0, a1); }
	public void glProvokingVertex(int a0) { delegate.glProvokingVertex(a0); }
	public void glProvokingVertexEXT(int a0) { delegate.glProvokingVertexEXT(a0); }
	public void glPushAttrib(int a0) { delegate.glPushAttrib(a0); }
	public void glPushClientAttrib(int a0) { delegate.glPushClientAttrib(a0); }
	public void glPushClientAttribDefaultEXT(int a0) { delegate.glPushClientAttribDefaultEXT(a0); }
	public void glPushDebugGroup(int a0, int a1, int a2, byte[] a3, int a4) { delegate.glPushDebugGroup(a0, a1, a2, a3, a4); }
	public void glPushDebugGroup(int a0, int a1, int a2, ByteBuffer a3) { delegate.glPushDebugGroup(a0, a1, a2, a3); }
	public void glPushMatrix() { delegate.glPushMatrix(); }
	public void glPushName(int a0) { delegate.glPushName(a0); }
	public void glQueryCounter(int a0, int a1) { delegate.glQueryCounter(a0, a1); }
	public int glQueryMatrixxOES(int[] a0, int a1, int[] a2, int a3) { return delegate.glQueryMatrixxOES(a0, a1, a2, a3); }
	public int glQueryMatrixxOES(IntBuffer a0, IntBuffer a1) { return delegate.glQueryMatrixxOES(a0, a1); }
	public void glQueryObjectParameteruiAMD(int a0, int a1, int a2, int a3) { delegate.glQueryObjectParameteruiAMD(a0, a1, a2, a3); }
	public void glRasterPos2d(double a0, double a1) { delegate.glRasterPos2d(a0, a1); }
	public void glRasterPos2dv(double[] a0, int a1) { delegate.glRasterPos2dv(a0, a1); }
	public void glRasterPos2dv(DoubleBuffer a0) { delegate.glRasterPos2dv(a0); }
	public void glRasterPos2f(float a0, float a1) { delegate.glRasterPos2f(a0, a1); }
	public void glRasterPos2fv(float[] a0, int a1) { delegate.glRasterPos2fv(a0, a1); }
	public void glRasterPos2fv(FloatBuffer a0) { delegate.glRasterPos2fv(a0); }
	public void glRasterPos2i(int a0, int a1) { delegate.glRasterPos2i(a0, a1); }
	public void glRasterPos2iv(int[] a0, int a1) { delegate.glRasterPos2iv(a0, a1); }
	public void glRasterPos2iv(IntBuffer a0) { delegate.glRasterPos2iv(a0); }
	public void glRasterPos2s(short a0, short a1) { delegate.glRasterPos2s(a0, a1); }
	public void glRasterPos2sv(ShortBuffer a0) { delegate.glRasterPos2sv(a0); }
	public void glRasterPos2sv(short[] a0, int a1) { delegate.glRasterPos2sv(a0, a1); }
	public void glRasterPos3d(double a0, double a1, double a2) { delegate.glRasterPos3d(a0, a1, a2); }
	public void glRasterPos3dv(double[] a0, int a1) { delegate.glRasterPos3dv(a0, a1); }
	public void glRasterPos3dv(DoubleBuffer a0) { delegate.glRasterPos3dv(a0); }
	public void glRasterPos3f(float a0, float a1, float a2) { delegate.glRasterPos3f(a0, a1, a2); }
	public void glRasterPos3fv(float[] a0, int a1) { delegate.glRasterPos3fv(a0, a1); }
	public void glRasterPos3fv(FloatBuffer a0) { delegate.glRasterPos3fv(a0); }
	public void glRasterPos3i(int a0, int a1, int a2) { delegate.glRasterPos3i(a0, a1, a2); }
	public void glRasterPos3iv(int[] a0, int a1) { delegate.glRasterPos3iv(a0, a1); }
	public void glRasterPos3iv(IntBuffer a0) { delegate.glRasterPos3iv(a0); }
	public void glRasterPos3s(short a0, short a1, short a2) { delegate.glRasterPos3s(a0, a1, a2); }
	public void glRasterPos3sv(ShortBuffer a0) { delegate.glRasterPos3sv(a0); }
	public void glRasterPos3sv(short[] a0, int a1) { delegate.glRasterPos3sv(a0, a1); }
	public void glRasterPos4d(double a0, double a1, double a2, double a3) { delegate.glRasterPos4d(a0, a1, a2, a3); }
	public void glRasterPos4dv(double[] a0, int a1) { delegate.glRasterPos4dv(a0, a1); }
	public void glRasterPos4dv(DoubleBuffer a0) { delegate.glRasterPos4dv(a0); }
	public void glRasterPos4f(float a0, float a1, float a2, float a3) { delegate.glRasterPos4f(a0, a1, a2, a3); }
	public void glRasterPos4fv(float[] a0, int a1) { delegate.glRasterPos4fv(a0, a1); }
	public void glRasterPos4fv(FloatBuffer a0) { delegate.glRasterPos4fv(a0); }
	public void glRasterPos4i(int a0, int a1, int a2, int a3) { delegate.glRasterPos4i(a0, a1, a2, a3); }
	public void glRasterPos4iv(int[] a0, int a1) { delegate.glRasterPos4iv(a0, a1); }
	public void glRasterPos4iv(IntBuffer a0) { delegate.glRasterPos4iv(a0); }
	public void glRasterPos4s(short a0, short a1, short a2, short a3) { delegate.glRasterPos4s(a0, a1, a2, a3); }
	public void glRasterPos4sv(ShortBuffer a0) { delegate.glRasterPos4sv(a0); }
	public void glRasterPos4sv(short[] a0, int a1) { delegate.glRasterPos4sv(a0, a1); }
	public void glRasterSamplesEXT(int a0, boolean a1) { delegate.glRasterSamplesEXT(a0, a1); }
	public void glReadBuffer(int a0) { delegate.glReadBuffer(a0); }
	public void glReadPixels(int a0, int a1, int a2, int a3, int a4, int a5, Buffer a6) { delegate.glReadPixels(a0, a1, a2, a3, a4, a5, a6); }
	public void glReadPixels(int a0, int a1, int a2, int a3, int a4, int a5, long a6) { delegate.glReadPixels(a0, a1, a2, a3, a4, a5, a6); }
	public void glReadnPixels(int a0, int a1, int a2, int a3, int a4, int a5, int a6, Buffer a7) { delegate.glReadnPixels(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glRectd(double a0, double a1, double a2, double a3) { delegate.glRectd(a0, a1, a2, a3); }
	public void glRectdv(double[] a0, int a1, double[] a2, int a3) { delegate.glRectdv(a0, a1, a2, a3); }
	public void glRectdv(DoubleBuffer a0, DoubleBuffer a1) { delegate.glRectdv(a0, a1); }
	public void glRectf(float a0, float a1, float a2, float a3) { delegate.glRectf(a0, a1, a2, a3); }
	public void glRectfv(float[] a0, int a1, float[] a2, int a3) { delegate.glRectfv(a0, a1, a2, a3); }
	public void glRectfv(FloatBuffer a0, FloatBuffer a1) { delegate.glRectfv(a0, a1); }
	public void glRecti(int a0, int a1, int a2, int a3) { delegate.glRecti(a0, a1, a2, a3); }
	public void glRectiv(int[] a0, int a1, int[] a2, int a3) { delegate.glRectiv(a0, a1, a2, a3); }
	public void glRectiv(IntBuffer a0, IntBuffer a1) { delegate.glRectiv(a0, a1); }
	public void glRects(short a0, short a1, short a2, short a3) { delegate.glRects(a0, a1, a2, a3); }
	public void glRectsv(ShortBuffer a0, ShortBuffer a1) { delegate.glRectsv(a0, a1); }
	public void glRectsv(short[] a0, int a1, short[] a2, int a3) { delegate.glRectsv(a0, a1, a2, a3); }
	public void glReleaseShaderCompiler() { delegate.glReleaseShaderCompiler(); }
	public int glRenderMode(int a0) { return delegate.glRenderMode(a0); }
	public void glRenderbufferStorage(int a0, int a1, int a2, int a3) { delegate.glRenderbufferStorage(a0, a1, a2, a3); }
	public void glRenderbufferStorageMultisample(int a0, int a1, int a2, int a3, int a4) { delegate.glRenderbufferStorageMultisample(a0, a1, a2, a3, a4); }
	public void glRenderbufferStorageMultisampleCoverageNV(int a0, int a1, int a2, int a3, int a4, int a5) { delegate.glRenderbufferStorageMultisampleCoverageNV(a0, a1, a2, a3, a4, a5); }
	public void glResetHistogram(int a0) { delegate.glResetHistogram(a0); }
	public void glResetMinmax(int a0) { delegate.glResetMinmax(a0); }
	public void glResolveDepthValuesNV() { delegate.glResolveDepthValuesNV(); }
	public void glResumeTransformFeedback() { delegate.glResumeTransformFeedback(); }
	public void glResumeTransformFeedbackNV() { delegate.glResumeTransformFeedbackNV(); }
	public void glRotated(double a0, double a1, double a2, double a3) { delegate.glRotated(a0, a1, a2, a3); }
	public void glRotatef(float a0, float a1, float a2, float a3) { delegate.glRotatef(a0, a1, a2, a3); }
	public void glSampleCoverage(float a0, boolean a1) { delegate.glSampleCoverage(a0, a1); }
	public void glSampleMaskIndexedNV(int a0, int a1) { delegate.glSampleMaskIndexedNV(a0, a1); }
	public void glSampleMaski(int a0, int a1) { delegate.glSampleMaski(a0, a1); }
	public void glSamplerParameterIiv(int a0, int a1, int[] a2, int a3) { delegate.glSamplerParameterIiv(a0, a1, a2, a3); }
	public void glSamplerParameterIiv(int a0, int a1, IntBuffer a2) { delegate.glSamplerParameterIiv(a0, a1, a2); }
	public void glSamplerParameterIuiv(int a0, int a1, int[] a2, int a3) { delegate.glSamplerParameterIuiv(a0, a1, a2, a3); }
	public void glSamplerParameterIuiv(int a0, int a1, IntBuffer a2) { delegate.glSamplerParameterIuiv(a0, a1, a2); }
	public void glScaled(double a0, double a1, double a2) { delegate.glScaled(a0, a1, a2); }
	public void glScalef(float a0, float a1, float a2) { delegate.glScalef(a0, a1, a2); }
	public void glScissor(int a0, int a1, int a2, int a3) { delegate.glScissor(a0, a1, a2, a3); }
	public void glSecondaryColor3b(byte a0, byte a1, byte a2) { delegate.glSecondaryColor3b(a0, a1, a2); }
	public void glSecondaryColor3bv(byte[] a0, int a1) { delegate.glSecondaryColor3bv(a0, a1); }
	public void glSecondaryColor3bv(ByteBuffer a0) { delegate.glSecondaryColor3bv(a0); }
	public void glSecondaryColor3d(double a0, double a1, double a2) { delegate.glSecondaryColor3d(a0, a1, a2); }
	public void glSecondaryColor3dv(double[] a0, int a1) { delegate.glSecondaryColor3dv(a0, a1); }
	public void glSecondaryColor3dv(DoubleBuffer a0) { delegate.glSecondaryColor3dv(a0); }
	public void glSecondaryColor3f(float a0, float a1, float a2) { delegate.glSecondaryColor3f(a0, a1, a2); }
	public void glSecondaryColor3fv(float[] a0, int a1) { delegate.glSecondaryColor3fv(a0, a1); }
	public void glSecondaryColor3fv(FloatBuffer a0) { delegate.glSecondaryColor3fv(a0); }
	public void glSecondaryColor3h(short a0, short a1, short a2) { delegate.glSecondaryColor3h(a0, a1, a2); }
	public void glSecondaryColor3hv(ShortBuffer a0) { delegate.glSecondaryColor3hv(a0); }
	public void glSecondaryColor3hv(short[] a0, int a1) { delegate.glSecondaryColor3hv(a0, a1); }
	public void glSecondaryColor3i(int a0, int a1, int a2) { delegate.glSecondaryColor3i(a0, a1, a2); }
	public void glSecondaryColor3iv(int[] a0, int a1) { delegate.glSecondaryColor3iv(a0, a1); }
	public void glSecondaryColor3iv(IntBuffer a0) { delegate.glSecondaryColor3iv(a0); }
	public void glSecondaryColor3s(short a0, short a1, short a2) { delegate.glSecondaryColor3s(a0, a1, a2); }
	public void glSecondaryColor3sv(ShortBuffer a0) { delegate.glSecondaryColor3sv(a0); }
	public void glSecondaryColor3sv(short[] a0, int a1) { delegate.glSecondaryColor3sv(a0, a1); }
	public void glSecondaryColor3ub(byte a0, byte a1, byte a2) { delegate.glSecondaryColor3ub(a0, a1, a2); }
	public void glSecondaryColor3ubv(byte[] a0, int a1) { delegate.glSecondaryColor3ubv(a0, a1); }
	public void glSecondaryColor3ubv(ByteBuffer a0) { delegate.glSecondaryColor3ubv(a0); }
	public void glSecondaryColor3ui(int a0, int a1, int a2) { delegate.glSecondaryColor3ui(a0, a1, a2); }
	public void glSecondaryColor3uiv(int[] a0, int a1) { delegate.glSecondaryColor3uiv(a0, a1); }
	public void glSecondaryColor3uiv(IntBuffer a0) { delegate.glSecondaryColor3uiv(a0); }
	public void glSecondaryColor3us(short a0, short a1, short a2) { delegate.glSecondaryColor3us(a0, a1, a2); }
	public void glSecondaryColor3usv(ShortBuffer a0) { delegate.glSecondaryColor3usv(a0); }
	public void glSecondaryColor3usv(short[] a0, int a1) { delegate.glSecondaryColor3usv(a0, a1); }
	public void glSecondaryColorFormatNV(int a0, int a1, int a2) { delegate.glSecondaryColorFormatNV(a0, a1, a2); }
	public void glSecondaryColorPointer(int a0, int a1, int a2, Buffer a3) { delegate.glSecondaryColorPointer(a0, a1, a2, a3); }
	public void glSecondaryColorPointer(int a0, int a1, int a2, long a3) { delegate.glSecondaryColorPointer(a0, a1, a2, a3); }
	public void glSelectBuffer(int a0, IntBuffer a1) { delegate.glSelectBuffer(a0, a1); }
	public void glSelectPerfMonitorCountersAMD(int a0, boolean a1, int a2, int a3, int[] a4, int a5) { delegate.glSelectPerfMonitorCountersAMD(a0, a1, a2, a3, a4, a5); }
	public void glSelectPerfMonitorCountersAMD(int a0, boolean a1, int a2, int a3, IntBuffer a4) { delegate.glSelectPerfMonitorCountersAMD(a0, a1, a2, a3, a4); }
	public void glSeparableFilter2D(int a0, int a1, int a2, int a3, int a4, int a5, Buffer a6, Buffer a7) { delegate.glSeparableFilter2D(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glSeparableFilter2D(int a0, int a1, int a2, int a3, int a4, int a5, long a6, long a7) { delegate.glSeparableFilter2D(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glSetInvariantEXT(int a0, int a1, Buffer a2) { delegate.glSetInvariantEXT(a0, a1, a2); }
	public void glSetLocalConstantEXT(int a0, int a1, Buffer a2) { delegate.glSetLocalConstantEXT(a0, a1, a2); }
	public void glSetMultisamplefvAMD(int a0, int a1, float[] a2, int a3) { delegate.glSetMultisamplefvAMD(a0, a1, a2, a3); }
	public void glSetMultisamplefvAMD(int a0, int a1, FloatBuffer a2) { delegate.glSetMultisamplefvAMD(a0, a1, a2); }
	public void glShadeModel(int a0) { delegate.glShadeModel(a0); }
	public void glShaderBinary(int a0, int[] a1, int a2, int a3, Buffer a4, int a5) { delegate.glShaderBinary(a0, a1, a2, a3, a4, a5); }
	public void glShaderBinary(int a0, IntBuffer a1, int a2, Buffer a3, int a4) { delegate.glShaderBinary(a0, a1, a2, a3, a4); }
	public void glShaderOp1EXT(int a0, int a1, int a2) { delegate.glShaderOp1EXT(a0, a1, a2); }
	public void glShaderOp2EXT(int a0, int a1, int a2, int a3) { delegate.glShaderOp2EXT(a0, a1, a2, a3); }
	public void glShaderOp3EXT(int a0, int a1, int a2, int a3, int a4) { delegate.glShaderOp3EXT(a0, a1, a2, a3, a4); }
	public void glShaderSource(int a0, int a1, String[] a2, int[] a3, int a4) { delegate.glShaderSource(a0, a1, a2, a3, a4); }
	public void glShaderSource(int a0, int a1, String[] a2, IntBuffer a3) { delegate.glShaderSource(a0, a1, a2, a3); }
	public void glShaderSourceARB(long a0, int a1, String[] a2, int[] a3, int a4) { delegate.glShaderSourceARB(a0, a1, a2, a3, a4); }
	public void glShaderSourceARB(long a0, int a1, String[] a2, IntBuffer a3) { delegate.glShaderSourceARB(a0, a1, a2, a3); }
	public void glStateCaptureNV(int a0, int a1) { delegate.glStateCaptureNV(a0, a1); }
	public void glStencilClearTagEXT(int a0, int a1) { delegate.glStencilClearTagEXT(a0, a1); }
	public void glStencilFunc(int a0, int a1, int a2) { delegate.glStencilFunc(a0, a1, a2); }
	public void glStencilFuncSeparate(int a0, int a1, int a2, int a3) { delegate.glStencilFuncSeparate(a0, a1, a2, a3); }
	public void glStencilMask(int a0) { delegate.glStencilMask(a0); }
	public void glStencilMaskSeparate(int a0, int a1) { delegate.glStencilMaskSeparate(a0, a1); }
	public void glStencilOp(int a0, int a1, int a2) { delegate.glStencilOp(a0, a1, a2); }
	public void glStencilOpSeparate(int a0, int a1, int a2, int a3) { delegate.glStencilOpSeparate(a0, a1, a2, a3); }
	public void glStencilOpValueAMD(int a0, int a1) { delegate.glStencilOpValueAMD(a0, a1); }
	public void glStringMarkerGREMEDY(int a0, Buffer a1) { delegate.glStringMarkerGREMEDY(a0, a1); }
	public void glSubpixelPrecisionBiasNV(int a0, int a1) { delegate.glSubpixelPrecisionBiasNV(a0, a1); }
	public void glSwizzleEXT(int a0, int a1, int a2, int a3, int a4, int a5) { delegate.glSwizzleEXT(a0, a1, a2, a3, a4, a5); }
	public void glSyncTextureINTEL(int a0) { delegate.glSyncTextureINTEL(a0); }
	public void glTessellationFactorAMD(float a0) { delegate.glTessellationFactorAMD(a0); }
	public void glTessellationModeAMD(int a0) { delegate.glTessellationModeAMD(a0); }
	public void glTexBuffer(int a0, int a1, int a2) { delegate.glTexBuffer(a0, a1, a2); }
	public void glTexCoord1bOES(byte a0) { delegate.glTexCoord1bOES(a0); }
	public void glTexCoord1bvOES(byte[] a0, int a1) { delegate.glTexCoord1bvOES(a0, a1); }
	public void glTexCoord1bvOES(ByteBuffer a0) { delegate.glTexCoord1bvOES(a0); }
	public void glTexCoord1d(double a0) { delegate.glTexCoord1d(a0); }
	public void glTexCoord1dv(double[] a0, int a1) { delegate.glTexCoord1dv(a0, a1); }
	public void glTexCoord1dv(DoubleBuffer a0) { delegate.glTexCoord1dv(a0); }
	public void glTexCoord1f(float a0) { delegate.glTexCoord1f(a0); }
	public void glTexCoord1fv(float[] a0, int a1) { delegate.glTexCoord1fv(a0, a1); }
	public void glTexCoord1fv(FloatBuffer a0) { delegate.glTexCoord1fv(a0); }
	public void glTexCoord1h(short a0) { delegate.glTexCoord1h(a0); }
	public void glTexCoord1hv(ShortBuffer a0) { delegate.glTexCoord1hv(a0); }
	public void glTexCoord1hv(short[] a0, int a1) { delegate.glTexCoord1hv(a0, a1); }
	public void glTexCoord1i(int a0) { delegate.glTexCoord1i(a0); }
	public void glTexCoord1iv(int[] a0, int a1) { delegate.glTexCoord1iv(a0, a1); }
	public void glTexCoord1iv(IntBuffer a0) { delegate.glTexCoord1iv(a0); }
	public void glTexCoord1s(short a0) { delegate.glTexCoord1s(a0); }
	public void glTexCoord1sv(ShortBuffer a0) { delegate.glTexCoord1sv(a0); }
	public void glTexCoord1sv(short[] a0, int a1) { delegate.glTexCoord1sv(a0, a1); }
	public void glTexCoord2bOES(byte a0, byte a1) { delegate.glTexCoord2bOES(a0, a1); }
	public void glTexCoord2bvOES(byte[] a0, int a1) { delegate.glTexCoord2bvOES(a0, a1); }
	public void glTexCoord2bvOES(ByteBuffer a0) { delegate.glTexCoord2bvOES(a0); }
	public void glTexCoord2d(double a0, double a1) { delegate.glTexCoord2d(a0, a1); }
	public void glTexCoord2dv(double[] a0, int a1) { delegate.glTexCoord2dv(a0, a1); }
	public void glTexCoord2dv(DoubleBuffer a0) { delegate.glTexCoord2dv(a0); }
	public void glTexCoord2f(float a0, float a1) { delegate.glTexCoord2f(a0, a1); }
	public void glTexCoord2fv(float[] a0, int a1) { delegate.glTexCoord2fv(a0, a1); }
	public void glTexCoord2fv(FloatBuffer a0) { delegate.glTexCoord2fv(a0); }
	public void glTexCoord2h(short a0, short a1) { delegate.glTexCoord2h(a0, a1); }
	public void glTexCoord2hv(ShortBuffer a0) { delegate.glTexCoord2hv(a0); }
	public void glTexCoord2hv(short[] a0, int a1) { delegate.glTexCoord2hv(a0, a1); }
	public void glTexCoord2i(int a0, int a1) { delegate.glTexCoord2i(a0, a1); }
	public void glTexCoord2iv(int[] a0, int a1) { delegate.glTexCoord2iv(a0, a1); }
	public void glTexCoord2iv(IntBuffer a0) { delegate.glTexCoord2iv(a0); }
	public void glTexCoord2s(short a0, short a1) { delegate.glTexCoord2s(a0, a1); }
	public void glTexCoord2sv(ShortBuffer a0) { delegate.glTexCoord2sv(a0); }
	public void glTexCoord2sv(short[] a0, int a1) { delegate.glTexCoord2sv(a0, a1); }
	public void glTexCoord3bOES(byte a0, byte a1, byte a2) { delegate.glTexCoord3bOES(a0, a1, a2); }
	public void glTexCoord3bvOES(byte[] a0, int a1) { delegate.glTexCoord3bvOES(a0, a1); }
	public void glTexCoord3bvOES(ByteBuffer a0) { delegate.glTexCoord3bvOES(a0); }
	public void glTexCoord3d(double a0, double a1, double a2) { delegate.glTexCoord3d(a0, a1, a2); }
	public void glTexCoord3dv(double[] a0, int a1) { delegate.glTexCoord3dv(a0, a1); }
	public void glTexCoord3dv(DoubleBuffer a0) { delegate.glTexCoord3dv(a0); }
	public void glTexCoord3f(float a0, float a1, float a2) { delegate.glTexCoord3f(a0, a1, a2); }
	public void glTexCoord3fv(float[] a0, int a1) { delegate.glTexCoord3fv(a0, a1); }
	public void glTexCoord3fv(FloatBuffer a0) { delegate.glTexCoord3fv(a0); }
	public void glTexCoord3h(short a0, short a1, short a2) { delegate.glTexCoord3h(a0, a1, a2); }
	public void glTexCoord3hv(ShortBuffer a0) { delegate.glTexCoord3hv(a0); }
	public void glTexCoord3hv(short[] a0, int a1) { delegate.glTexCoord3hv(a0, a1); }
	public void glTexCoord3i(int a0, int a1, int a2) { delegate.glTexCoord3i(a0, a1, a2); }
	public void glTexCoord3iv(int[] a0, int a1) { delegate.glTexCoord3iv(a0, a1); }
	public void glTexCoord3iv(IntBuffer a0) { delegate.glTexCoord3iv(a0); }
	public void glTexCoord3s(short a0, short a1, short a2) { delegate.glTexCoord3s(a0, a1, a2); }
	public void glTexCoord3sv(ShortBuffer a0) { delegate.glTexCoord3sv(a0); }
	public void glTexCoord3sv(short[] a0, int a1) { delegate.glTexCoord3sv(a0, a1); }
	public void glTexCoord4bOES(byte a0, byte a1, byte a2, byte a3) { delegate.glTexCoord4bOES(a0, a1, a2, a3); }
	public void glTexCoord4bvOES(byte[] a0, int a1) { delegate.glTexCoord4bvOES(a0, a1); }
	public void glTexCoord4bvOES(ByteBuffer a0) { delegate.glTexCoord4bvOES(a0); }
	public void glTexCoord4d(double a0, double a1, double a2, double a3) { delegate.glTexCoord4d(a0, a1, a2, a3); }
	public void glTexCoord4dv(double[] a0, int a1) { delegate.glTexCoord4dv(a0, a1); }
	public void glTexCoord4dv(DoubleBuffer a0) { delegate.glTexCoord4dv(a0); }
	public void glTexCoord4f(float a0, float a1, float a2, float a3) { delegate.glTexCoord4f(a0, a1, a2, a3); }
	public void glTexCoord4fv(float[] a0, int a1) { delegate.glTexCoord4fv(a0, a1); }
	public void glTexCoord4fv(FloatBuffer a0) { delegate.glTexCoord4fv(a0); }
	public void glTexCoord4h(short a0, short a1, short a2, short a3) { delegate.glTexCoord4h(a0, a1, a2, a3); }
	public void glTexCoord4hv(ShortBuffer a0) { delegate.glTexCoord4hv(a0); }
	public void glTexCoord4hv(short[] a0, int a1) { delegate.glTexCoord4hv(a0, a1); }
	public void glTexCoord4i(int a0, int a1, int a2, int a3) { delegate.glTexCoord4i(a0, a1, a2, a3); }
	public void glTexCoord4iv(int[] a0, int a1) { delegate.glTexCoord4iv(a0, a1); }
	public void glTexCoord4iv(IntBuffer a0) { delegate.glTexCoord4iv(a0); }
	public void glTexCoord4s(short a0, short a1, short a2, short a3) { delegate.glTexCoord4s(a0, a1, a2, a3); }
	public void glTexCoord4sv(ShortBuffer a0) { delegate.glTexCoord4sv(a0); }
	public void glTexCoord4sv(short[] a0, int a1) { delegate.glTexCoord4sv(a0, a1); }
	public void glTexCoordFormatNV(int a0, int a1, int a2) { delegate.glTexCoordFormatNV(a0, a1, a2); }
	public void glTexCoordPointer(GLArrayData a0) { delegate.glTexCoordPointer(a0); }
	public void glTexCoordPointer(int a0, int a1, int a2, Buffer a3) { delegate.glTexCoordPointer(a0, a1, a2, a3); }
	public void glTexCoordPointer(int a0, int a1, int a2, long a3) { delegate.glTexCoordPointer(a0, a1, a2, a3); }
	public void glTexEnvf(int a0, int a1, float a2) { delegate.glTexEnvf(a0, a1, a2); }
	public void glTexEnvfv(int a0, int a1, float[] a2, int a3) { delegate.glTexEnvfv(a0, a1, a2, a3); }
	public void glTexEnvfv(int a0, int a1, FloatBuffer a2) { delegate.glTexEnvfv(a0, a1, a2); }
	public void glTexEnvi(int a0, int a1, int a2) { delegate.glTexEnvi(a0, a1, a2); }
	public void glTexEnviv(int a0, int a1, int[] a2, int a3) { delegate.glTexEnviv(a0, a1, a2, a3); }
	public void glTexEnviv(int a0, int a1, IntBuffer a2) { delegate.glTexEnviv(a0, a1, a2); }
	public void glTexGend(int a0, int a1, double a2) { delegate.glTexGend(a0, a1, a2); }
	public void glTexGendv(int a0, int a1, double[] a2, int a3) { delegate.glTexGendv(a0, a1, a2, a3); }
	public void glTexGendv(int a0, int a1, DoubleBuffer a2) { delegate.glTexGendv(a0, a1, a2); }
	public void glTexGenf(int a0, int a1, float a2) { delegate.glTexGenf(a0, a1, a2); }
	public void glTexGenfv(int a0, int a1, float[] a2, int a3) { delegate.glTexGenfv(a0, a1, a2, a3); }
	public void glTexGenfv(int a0, int a1, FloatBuffer a2) { delegate.glTexGenfv(a0, a1, a2); }
	public void glTexGeni(int a0, int a1, int a2) { delegate.glTexGeni(a0, a1, a2); }
	public void glTexGeniv(int a0, int a1, int[] a2, int a3) { delegate.glTexGeniv(a0, a1, a2, a3); }
	public void glTexGeniv(int a0, int a1, IntBuffer a2) { delegate.glTexGeniv(a0, a1, a2); }
	public void glTexImage1D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, Buffer a7) { delegate.glTexImage1D(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glTexImage1D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, long a7) { delegate.glTexImage1D(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glTexImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, Buffer a8) { delegate.glTexImage2D(a0, a1, a2, a3, a4, a5, a6, a7, a8); }
	public void glTexImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, long a8) { delegate.glTexImage2D(a0, a1, a2, a3, a4, a5, a6, a7, a8); }
	public void glTexImage2DMultisample(int a0, int a1, int a2, int a3, int a4, boolean a5) { delegate.glTexImage2DMultisample(a0, a1, a2, a3, a4, a5); }
	public void glTexImage2DMultisampleCoverageNV(int a0, int a1, int a2, int a3, int a4, int a5, boolean a6) { delegate.glTexImage2DMultisampleCoverageNV(a0, a1, a2, a3, a4, a5, a6); }
	public void glTexImage3D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, Buffer a9) { delegate.glTexImage3D(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
	public void glTexImage3D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, long a9) { delegate.glTexImage3D(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
	public void glTexImage3DMultisample(int a0, int a1, int a2, int a3, int a4, int a5, boolean a6) { delegate.glTexImage3DMultisample(a0, a1, a2, a3, a4, a5, a6); }
	public void glTexImage3DMultisampleCoverageNV(int a0, int a1, int a2, int a3, int a4, int a5, int a6, boolean a7) { delegate.glTexImage3DMultisampleCoverageNV(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glTexPageCommitmentARB(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, boolean a8) { delegate.glTexPageCommitmentARB(a0, a1, a2, a3, a4, a5, a6, a7, a8); }
	public void glTexParameterIiv(int a0, int a1, int[] a2, int a3) { delegate.glTexParameterIiv(a0, a1, a2, a3); }
	public void glTexParameterIiv(int a0, int a1, IntBuffer a2) { delegate.glTexParameterIiv(a0, a1, a2); }
	public void glTexParameterIuiv(int a0, int a1, int[] a2, int a3) { delegate.glTexParameterIuiv(a0, a1, a2, a3); }
	public void glTexParameterIuiv(int a0, int a1, IntBuffer a2) { delegate.glTexParameterIuiv(a0, a1, a2); }
	public void glTexParameterf(int a0, int a1, float a2) { delegate.glTexParameterf(a0, a1, a2); }
	public void glTexParameterfv(int a0, int a1, float[] a2, int a3) { delegate.glTexParameterfv(a0, a1, a2, a3); }
	public void glTexParameterfv(int a0, int a1, FloatBuffer a2) { delegate.glTexParameterfv(a0, a1, a2); }
	public void glTexParameteri(int a0, int a1, int a2) { delegate.glTexParameteri(a0, a1, a2); }
	public void glTexParameteriv(int a0, int a1, int[] a2, int a3) { delegate.glTexParameteriv(a0, a1, a2, a3); }
	public void glTexParameteriv(int a0, int a1, IntBuffer a2) { delegate.glTexParameteriv(a0, a1, a2); }
	public void glTexRenderbufferNV(int a0, int a1) { delegate.glTexRenderbufferNV(a0, a1); }
	public void glTexStorage1D(int a0, int a1, int a2, int a3) { delegate.glTexStorage1D(a0, a1, a2, a3); }
	public void glTexStorage2D(int a0, int a1, int a2, int a3, int a4) { delegate.glTexStorage2D(a0, a1, a2, a3, a4); }
	public void glTexStorage2DMultisample(int a0, int a1, int a2, int a3, int a4, boolean a5) { delegate.glTexStorage2DMultisample(a0, a1, a2, a3, a4, a5); }
	public void glTexStorage3D(int a0, int a1, int a2, int a3, int a4, int a5) { delegate.glTexStorage3D(a0, a1, a2, a3, a4, a5); }
	public void glTexStorage3DMultisample(int a0, int a1, int a2, int a3, int a4, int a5, boolean a6) { delegate.glTexStorage3DMultisample(a0, a1, a2, a3, a4, a5, a6); }
	public void glTexStorageSparseAMD(int a0, int a1, int a2, int a3, int a4, int a5, int a6) { delegate.glTexStorageSparseAMD(a0, a1, a2, a3, a4, a5, a6); }
	public void glTexSubImage1D(int a0, int a1, int a2, int a3, int a4, int a5, Buffer a6) { delegate.glTexSubImage1D(a0, a1, a2, a3, a4, a5, a6); }
	public void glTexSubImage1D(int a0, int a1, int a2, int a3, int a4, int a5, long a6) { delegate.glTexSubImage1D(a0, a1, a2, a3, a4, a5, a6); }
	public void glTexSubImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, Buffer a8) { delegate.glTexSubImage2D(a0, a1, a2, a3, a4, a5, a6, a7, a8); }
	public void glTexSubImage2D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, long a8) { delegate.glTexSubImage2D(a0, a1, a2, a3, a4, a5, a6, a7, a8); }
	public void glTexSubImage3D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, Buffer a10) { delegate.glTexSubImage3D(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
	public void glTexSubImage3D(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, long a10) { delegate.glTexSubImage3D(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
	public void glTextureBarrierNV() { delegate.glTextureBarrierNV(); }
	public void glTextureBufferEXT(int a0, int a1, int a2, int a3) { delegate.glTextureBufferEXT(a0, a1, a2, a3); }
	public void glTextureBufferRangeEXT(int a0, int a1, int a2, int a3, long a4, long a5) { delegate.glTextureBufferRangeEXT(a0, a1, a2, a3, a4, a5); }
	public void glTextureImage1DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, Buffer a8) { delegate.glTextureImage1DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8); }
	public void glTextureImage1DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, long a8) { delegate.glTextureImage1DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8); }
	public void glTextureImage2DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, Buffer a9) { delegate.glTextureImage2DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
	public void glTextureImage2DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, long a9) { delegate.glTextureImage2DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
	public void glTextureImage2DMultisampleCoverageNV(int a0, int a1, int a2, int a3, int a4, int a5, int a6, boolean a7) { delegate.glTextureImage2DMultisampleCoverageNV(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glTextureImage2DMultisampleNV(int a0, int a1, int a2, int a3, int a4, int a5, boolean a6) { delegate.glTextureImage2DMultisampleNV(a0, a1, a2, a3, a4, a5, a6); }
	public void glTextureImage3DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, Buffer a10) { delegate.glTextureImage3DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
	public void glTextureImage3DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, long a10) { delegate.glTextureImage3DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
	public void glTextureImage3DMultisampleCoverageNV(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, boolean a8) { delegate.glTextureImage3DMultisampleCoverageNV(a0, a1, a2, a3, a4, a5, a6, a7, a8); }
	public void glTextureImage3DMultisampleNV(int a0, int a1, int a2, int a3, int a4, int a5, int a6, boolean a7) { delegate.glTextureImage3DMultisampleNV(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glTextureLightEXT(int a0) { delegate.glTextureLightEXT(a0); }
	public void glTextureMaterialEXT(int a0, int a1) { delegate.glTextureMaterialEXT(a0, a1); }
	public void glTextureNormalEXT(int a0) { delegate.glTextureNormalEXT(a0); }
	public void glTexturePageCommitmentEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, boolean a8) { delegate.glTexturePageCommitmentEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8); }
	public void glTextureParameterIivEXT(int a0, int a1, int a2, int[] a3, int a4) { delegate.glTextureParameterIivEXT(a0, a1, a2, a3, a4); }
	public void glTextureParameterIivEXT(int a0, int a1, int a2, IntBuffer a3) { delegate.glTextureParameterIivEXT(a0, a1, a2, a3); }
	public void glTextureParameterIuivEXT(int a0, int a1, int a2, int[] a3, int a4) { delegate.glTextureParameterIuivEXT(a0, a1, a2, a3, a4); }
	public void glTextureParameterIuivEXT(int a0, int a1, int a2, IntBuffer a3) { delegate.glTextureParameterIuivEXT(a0, a1, a2, a3); }
	public void glTextureParameterfEXT(int a0, int a1, int a2, float a3) { delegate.glTextureParameterfEXT(a0, a1, a2, a3); }
	public void glTextureParameterfvEXT(int a0, int a1, int a2, float[] a3, int a4) { delegate.glTextureParameterfvEXT(a0, a1, a2, a3, a4); }
	public void glTextureParameterfvEXT(int a0, int a1, int a2, FloatBuffer a3) { delegate.glTextureParameterfvEXT(a0, a1, a2, a3); }
	public void glTextureParameteriEXT(int a0, int a1, int a2, int a3) { delegate.glTextureParameteriEXT(a0, a1, a2, a3); }
	public void glTextureParameterivEXT(int a0, int a1, int a2, int[] a3, int a4) { delegate.glTextureParameterivEXT(a0, a1, a2, a3, a4); }
	public void glTextureParameterivEXT(int a0, int a1, int a2, IntBuffer a3) { delegate.glTextureParameterivEXT(a0, a1, a2, a3); }
	public void glTextureRangeAPPLE(int a0, int a1, Buffer a2) { delegate.glTextureRangeAPPLE(a0, a1, a2); }
	public void glTextureRenderbufferEXT(int a0, int a1, int a2) { delegate.glTextureRenderbufferEXT(a0, a1, a2); }
	public void glTextureStorage1DEXT(int a0, int a1, int a2, int a3, int a4) { delegate.glTextureStorage1DEXT(a0, a1, a2, a3, a4); }
	public void glTextureStorage2DEXT(int a0, int a1, int a2, int a3, int a4, int a5) { delegate.glTextureStorage2DEXT(a0, a1, a2, a3, a4, a5); }
	public void glTextureStorage2DMultisampleEXT(int a0, int a1, int a2, int a3, int a4, int a5, boolean a6) { delegate.glTextureStorage2DMultisampleEXT(a0, a1, a2, a3, a4, a5, a6); }
	public void glTextureStorage3DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6) { delegate.glTextureStorage3DEXT(a0, a1, a2, a3, a4, a5, a6); }
	public void glTextureStorage3DMultisampleEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, boolean a7) { delegate.glTextureStorage3DMultisampleEXT(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glTextureStorageSparseAMD(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7) { delegate.glTextureStorageSparseAMD(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glTextureSubImage1DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, Buffer a7) { delegate.glTextureSubImage1DEXT(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glTextureSubImage1DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, long a7) { delegate.glTextureSubImage1DEXT(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glTextureSubImage2DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, Buffer a9) { delegate.glTextureSubImage2DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
	public void glTextureSubImage2DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, long a9) { delegate.glTextureSubImage2DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
	public void glTextureSubImage3DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, int a10, Buffer a11) { delegate.glTextureSubImage3DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11); }
	public void glTextureSubImage3DEXT(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, int a10, long a11) { delegate.glTextureSubImage3DEXT(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11); }
	public void glTransformFeedbackVaryings(int a0, int a1, String[] a2, int a3) { delegate.glTransformFeedbackVaryings(a0, a1, a2, a3); }
	public void glTranslated(double a0, double a1, double a2) { delegate.glTranslated(a0, a1, a2); }
	public void glTranslatef(float a0, float a1, float a2) { delegate.glTranslatef(a0, a1, a2); }
	public void glUniform(GLUniformData a0) { delegate.glUniform(a0); }
	public void glUniform1f(int a0, float a1) { delegate.glUniform1f(a0, a1); }
	public void glUniform1fARB(int a0, float a1) { delegate.glUniform1fARB(a0, a1); }
	public void glUniform1fv(int a0, int a1, float[] a2, int a3) { delegate.glUniform1fv(a0, a1, a2, a3); }
	public void glUniform1fv(int a0, int a1, FloatBuffer a2) { delegate.glUniform1fv(a0, a1, a2); }
	public void glUniform1fvARB(int a0, int a1, float[] a2, int a3) { delegate.glUniform1fvARB(a0, a1, a2, a3); }
	public void glUniform1fvARB(int a0, int a1, FloatBuffer a2) { delegate.glUniform1fvARB(a0, a1, a2); }
	public void glUniform1i(int a0, int a1) { delegate.glUniform1i(a0, a1); }
	public void glUniform1i64ARB(int a0, long a1) { delegate.glUniform1i64ARB(a0, a1); }
	public void glUniform1i64NV(int a0, long a1) { delegate.glUniform1i64NV(a0, a1); }
	public void glUniform1i64vARB(int a0, int a1, LongBuffer a2) { delegate.glUniform1i64vARB(a0, a1, a2); }
	public void glUniform1i64vARB(int a0, int a1, long[] a2, int a3) { delegate.glUniform1i64vARB(a0, a1, a2, a3); }
	public void glUniform1i64vNV(int a0, int a1, LongBuffer a2) { delegate.glUniform1i64vNV(a0, a1, a2); }
	public void glUniform1i64vNV(int a0, int a1, long[] a2, int a3) { delegate.glUniform1i64vNV(a0, a1, a2, a3); }
	public void glUniform1iARB(int a0, int a1) { delegate.glUniform1iARB(a0, a1); }
	public void glUniform1iv(int a0, int a1, int[] a2, int a3) { delegate.glUniform1iv(a0, a1, a2, a3); }
	public void glUniform1iv(int a0, int a1, IntBuffer a2) { delegate.glUniform1iv(a0, a1, a2); }
	public void glUniform1ivARB(int a0, int a1, int[] a2, int a3) { delegate.glUniform1ivARB(a0, a1, a2, a3); }
	public void glUniform1ivARB(int a0, int a1, IntBuffer a2) { delegate.glUniform1ivARB(a0, a1, a2); }
	public void glUniform1ui(int a0, int a1) { delegate.glUniform1ui(a0, a1); }
	public void glUniform1ui64ARB(int a0, long a1) { delegate.glUniform1ui64ARB(a0, a1); }
	public void glUniform1ui64NV(int a0, long a1) { delegate.glUniform1ui64NV(a0, a1); }
	public void glUniform1ui64vARB(int a0, int a1, LongBuffer a2) { delegate.glUniform1ui64vARB(a0, a1, a2); }
	public void glUniform1ui64vARB(int a0, int a1, long[] a2, int a3) { delegate.glUniform1ui64vARB(a0, a1, a2, a3); }
	public void glUniform1ui64vNV(int a0, int a1, LongBuffer a2) { delegate.glUniform1ui64vNV(a0, a1, a2); }
	public void glUniform1ui64vNV(int a0, int a1, long[] a2, int a3) { delegate.glUniform1ui64vNV(a0, a1, a2, a3); }
	public void glUniform1uiv(int a0, int a1, int[] a2, int a3) { delegate.glUniform1uiv(a0, a1, a2, a3); }
	public void glUniform1uiv(int a0, int a1, IntBuffer a2) { delegate.glUniform1uiv(a0, a1, a2); }
	public void glUniform2f(int a0, float a1, float a2) { delegate.glUniform2f(a0, a1, a2); }
	public void glUniform2fARB(int a0, float a1, float a2) { delegate.glUniform2fARB(a0, a1, a2); }
	public void glUniform2fv(int a0, int a1, float[] a2, int a3) { delegate.glUniform2fv(a0, a1, a2, a3); }
	public void glUniform2fv(int a0, int a1, FloatBuffer a2) { delegate.glUniform2fv(a0, a1, a2); }
	public void glUniform2fvARB(int a0, int a1, float[] a2, int a3) { delegate.glUniform2fvARB(a0, a1, a2, a3); }
	public void glUniform2fvARB(int a0, int a1, FloatBuffer a2) { delegate.glUniform2fvARB(a0, a1, a2); }
	public void glUniform2i(int a0, int a1, int a2) { delegate.glUniform2i(a0, a1, a2); }
	public void glUniform2i64ARB(int a0, long a1, long a2) { delegate.glUniform2i64ARB(a0, a1, a2); }
	public void glUniform2i64NV(int a0, long a1, long a2) { delegate.glUniform2i64NV(a0, a1, a2); }
	public void glUniform2i64vARB(int a0, int a1, LongBuffer a2) { delegate.glUniform2i64vARB(a0, a1, a2); }
	public void glUniform2i64vARB(int a0, int a1, long[] a2, int a3) { delegate.glUniform2i64vARB(a0, a1, a2, a3); }
	public void glUniform2i64vNV(int a0, int a1, LongBuffer a2) { delegate.glUniform2i64vNV(a0, a1, a2); }
	public void glUniform2i64vNV(int a0, int a1, long[] a2, int a3) { delegate.glUniform2i64vNV(a0, a1, a2, a3); }
	public void glUniform2iARB(int a0, int a1, int a2) { delegate.glUniform2iARB(a0, a1, a2); }
	public void glUniform2iv(int a0, int a1, int[] a2, int a3) { delegate.glUniform2iv(a0, a1, a2, a3); }
	public void glUniform2iv(int a0, int a1, IntBuffer a2) { delegate.glUniform2iv(a0, a1, a2); }
	public void glUniform2ivARB(int a0, int a1, int[] a2, int a3) { delegate.glUniform2ivARB(a0, a1, a2, a3); }
	public void glUniform2ivARB(int a0, int a1, IntBuffer a2) { delegate.glUniform2ivARB(a0, a1, a2); }
	public void glUniform2ui(int a0, int a1, int a2) { delegate.glUniform2ui(a0, a1, a2); }
	public void glUniform2ui64ARB(int a0, long a1, long a2) { delegate.glUniform2ui64ARB(a0, a1, a2); }
	public void glUniform2ui64NV(int a0, long a1, long a2) { delegate.glUniform2ui64NV(a0, a1, a2); }
	public void glUniform2ui64vARB(int a0, int a1, LongBuffer a2) { delegate.glUniform2ui64vARB(a0, a1, a2); }
	public void glUniform2ui64vARB(int a0, int a1, long[] a2, int a3) { delegate.glUniform2ui64vARB(a0, a1, a2, a3); }
	public void glUniform2ui64vNV(int a0, int a1, LongBuffer a2) { delegate.glUniform2ui64vNV(a0, a1, a2); }
	public void glUniform2ui64vNV(int a0, int a1, long[] a2, int a3) { delegate.glUniform2ui64vNV(a0, a1, a2, a3); }
	public void glUniform2uiv(int a0, int a1, int[] a2, int a3) { delegate.glUniform2uiv(a0, a1, a2, a3); }
	public void glUniform2uiv(int a0, int a1, IntBuffer a2) { delegate.glUniform2uiv(a0, a1, a2); }
	public void glUniform3f(int a0, float a1, float a2, float a3) { delegate.glUniform3f(a0, a1, a2, a3); }
	public void glUniform3fARB(int a0, float a1, float a2, float a3) { delegate.glUniform3fARB(a0, a1, a2, a3); }
	public void glUniform3fv(int a0, int a1, float[] a2, int a3) { delegate.glUniform3fv(a0, a1, a2, a3); }
	public void glUniform3fv(int a0, int a1, FloatBuffer a2) { delegate.glUniform3fv(a0, a1, a2); }
	public void glUniform3fvARB(int a0, int a1, float[] a2, int a3) { delegate.glUniform3fvARB(a0, a1, a2, a3); }
	public void glUniform3fvARB(int a0, int a1, FloatBuffer a2) { delegate.glUniform3fvARB(a0, a1, a2); }
	public void glUniform3i(int a0, int a1, int a2, int a3) { delegate.glUniform3i(a0, a1, a2, a3); }
	public void glUniform3i64ARB(int a0, long a1, long a2, long a3) { delegate.glUniform3i64ARB(a0, a1, a2, a3); }
	public void glUniform3i64NV(int a0, long a1, long a2, long a3) { delegate.glUniform3i64NV(a0, a1, a2, a3); }
	public void glUniform3i64vARB(int a0, int a1, LongBuffer a2) { delegate.glUniform3i64vARB(a0, a1, a2); }
	public void glUniform3i64vARB(int a0, int a1, long[] a2, int a3) { delegate.glUniform3i64vARB(a0, a1, a2, a3); }
	public void glUniform3i64vNV(int a0, int a1, LongBuffer a2) { delegate.glUniform3i64vNV(a0, a1, a2); }
	public void glUniform3i64vNV(int a0, int a1, long[] a2, int a3) { delegate.glUniform3i64vNV(a0, a1, a2, a3); }
	public void glUniform3iARB(int a0, int a1, int a2, int a3) { delegate.glUniform3iARB(a0, a1, a2, a3); }
	public void glUniform3iv(int a0, int a1, int[] a2, int a3) { delegate.glUniform3iv(a0, a1, a2, a3); }
	public void glUniform3iv(int a0, int a1, IntBuffer a2) { delegate.glUniform3iv(a0, a1, a2); }
	public void glUniform3ivARB(int a0, int a1, int[] a2, int a3) { delegate.glUniform3ivARB(a0, a1, a2, a3); }
	public void glUniform3ivARB(int a0, int a1, IntBuffer a2) { delegate.glUniform3ivARB(a0, a1, a2); }
	public void glUniform3ui(int a0, int a1, int a2, int a3) { delegate.glUniform3ui(a0, a1, a2, a3); }
	public void glUniform3ui64ARB(int a0, long a1, long a2, long a3) { delegate.glUniform3ui64ARB(a0, a1, a2, a3); }
	public void glUniform3ui64NV(int a0, long a1, long a2, long a3) { delegate.glUniform3ui64NV(a0, a1, a2, a3); }
	public void glUniform3ui64vARB(int a0, int a1, LongBuffer a2) { delegate.glUniform3ui64vARB(a0, a1, a2); }
	public void glUniform3ui64vARB(int a0, int a1, long[] a2, int a3) { delegate.glUniform3ui64vARB(a0, a1, a2, a3); }
	public void glUniform3ui64vNV(int a0, int a1, LongBuffer a2) { delegate.glUniform3ui64vNV(a0, a1, a2); }
	public void glUniform3ui64vNV(int a0, int a1, long[] a2, int a3) { delegate.glUniform3ui64vNV(a0, a1, a2, a3); }
	public void glUniform3uiv(int a0, int a1, int[] a2, int a3) { delegate.glUniform3uiv(a0, a1, a2, a3); }
	public void glUniform3uiv(int a0, int a1, IntBuffer a2) { delegate.glUniform3uiv(a0, a1, a2); }
	public void glUniform4f(int a0, float a1, float a2, float a3, float a4) { delegate.glUniform4f(a0, a1, a2, a3, a4); }
	public void glUniform4fARB(int a0, float a1, float a2, float a3, float a4) { delegate.glUniform4fARB(a0, a1, a2, a3, a4); }
	public void glUniform4fv(int a0, int a1, float[] a2, int a3) { delegate.glUniform4fv(a0, a1, a2, a3); }
	public void glUniform4fv(int a0, int a1, FloatBuffer a2) { delegate.glUniform4fv(a0, a1, a2); }
	public void glUniform4fvARB(int a0, int a1, float[] a2, int a3) { delegate.glUniform4fvARB(a0, a1, a2, a3); }
	public void glUniform4fvARB(int a0, int a1, FloatBuffer a2) { delegate.glUniform4fvARB(a0, a1, a2); }
	public void glUniform4i(int a0, int a1, int a2, int a3, int a4) { delegate.glUniform4i(a0, a1, a2, a3, a4); }
	public void glUniform4i64ARB(int a0, long a1, long a2, long a3, long a4) { delegate.glUniform4i64ARB(a0, a1, a2, a3, a4); }
	public void glUniform4i64NV(int a0, long a1, long a2, long a3, long a4) { delegate.glUniform4i64NV(a0, a1, a2, a3, a4); }
	public void glUniform4i64vARB(int a0, int a1, LongBuffer a2) { delegate.glUniform4i64vARB(a0, a1, a2); }
	public void glUniform4i64vARB(int a0, int a1, long[] a2, int a3) { delegate.glUniform4i64vARB(a0, a1, a2, a3); }
	public void glUniform4i64vNV(int a0, int a1, LongBuffer a2) { delegate.glUniform4i64vNV(a0, a1, a2); }
	public void glUniform4i64vNV(int a0, int a1, long[] a2, int a3) { delegate.glUniform4i64vNV(a0, a1, a2, a3); }
	public void glUniform4iARB(int a0, int a1, int a2, int a3, int a4) { delegate.glUniform4iARB(a0, a1, a2, a3, a4); }
	public void glUniform4iv(int a0, int a1, int[] a2, int a3) { delegate.glUniform4iv(a0, a1, a2, a3); }
	public void glUniform4iv(int a0, int a1, IntBuffer a2) { delegate.glUniform4iv(a0, a1, a2); }
	public void glUniform4ivARB(int a0, int a1, int[] a2, int a3) { delegate.glUniform4ivARB(a0, a1, a2, a3); }
	public void glUniform4ivARB(int a0, int a1, IntBuffer a2) { delegate.glUniform4ivARB(a0, a1, a2); }
	public void glUniform4ui(int a0, int a1, int a2, int a3, int a4) { delegate.glUniform4ui(a0, a1, a2, a3, a4); }
	public void glUniform4ui64ARB(int a0, long a1, long a2, long a3, long a4) { delegate.glUniform4ui64ARB(a0, a1, a2, a3, a4); }
	public void glUniform4ui64NV(int a0, long a1, long a2, long a3, long a4) { delegate.glUniform4ui64NV(a0, a1, a2, a3, a4); }
	public void glUniform4ui64vARB(int a0, int a1, LongBuffer a2) { delegate.glUniform4ui64vARB(a0, a1, a2); }
	public void glUniform4ui64vARB(int a0, int a1, long[] a2, int a3) { delegate.glUniform4ui64vARB(a0, a1, a2, a3); }
	public void glUniform4ui64vNV(int a0, int a1, LongBuffer a2) { delegate.glUniform4ui64vNV(a0, a1, a2); }
	public void glUniform4ui64vNV(int a0, int a1, long[] a2, int a3) { delegate.glUniform4ui64vNV(a0, a1, a2, a3); }
	public void glUniform4uiv(int a0, int a1, int[] a2, int a3) { delegate.glUniform4uiv(a0, a1, a2, a3); }
	public void glUniform4uiv(int a0, int a1, IntBuffer a2) { delegate.glUniform4uiv(a0, a1, a2); }
	public void glUniformBlockBinding(int a0, int a1, int a2) { delegate.glUniformBlockBinding(a0, a1, a2); }
	public void glUniformBufferEXT(int a0, int a1, int a2) { delegate.glUniformBufferEXT(a0, a1, a2); }
	public void glUniformMatrix2fv(int a0, int a1, boolean a2, float[] a3, int a4) { delegate.glUniformMatrix2fv(a0, a1, a2, a3, a4); }
	public void glUniformMatrix2fv(int a0, int a1, boolean a2, FloatBuffer a3) { delegate.glUniformMatrix2fv(a0, a1, a2, a3); }
	public void glUniformMatrix2fvARB(int a0, int a1, boolean a2, float[] a3, int a4) { delegate.glUniformMatrix2fvARB(a0, a1, a2, a3, a4); }
	public void glUniformMatrix2fvARB(int a0, int a1, boolean a2, FloatBuffer a3) { delegate.glUniformMatrix2fvARB(a0, a1, a2, a3); }
	public void glUniformMatrix2x3fv(int a0, int a1, boolean a2, float[] a3, int a4) { delegate.glUniformMatrix2x3fv(a0, a1, a2, a3, a4); }
	public void glUniformMatrix2x3fv(int a0, int a1, boolean a2, FloatBuffer a3) { delegate.glUniformMatrix2x3fv(a0, a1, a2, a3); }
	public void glUniformMatrix2x4fv(int a0, int a1, boolean a2, float[] a3, int a4) { delegate.glUniformMatrix2x4fv(a0, a1, a2, a3, a4); }
	public void glUniformMatrix2x4fv(int a0, int a1, boolean a2, FloatBuffer a3) { delegate.glUniformMatrix2x4fv(a0, a1, a2, a3); }
	public void glUniformMatrix3fv(int a0, int a1, boolean a2, float[] a3, int a4) { delegate.glUniformMatrix3fv(a0, a1, a2, a3, a4); }
	public void glUniformMatrix3fv(int a0, int a1, boolean a2, FloatBuffer a3) { delegate.glUniformMatrix3fv(a0, a1, a2, a3); }
	public void glUniformMatrix3fvARB(int a0, int a1, boolean a2, float[] a3, int a4) { delegate.glUniformMatrix3fvARB(a0, a1, a2, a3, a4); }
	public void glUniformMatrix3fvARB(int a0, int a1, boolean a2, FloatBuffer a3) { delegate.glUniformMatrix3fvARB(a0, a1, a2, a3); }
	public void glUniformMatrix3x2fv(int a0, int a1, boolean a2, float[] a3, int a4) { delegate.glUniformMatrix3x2fv(a0, a1, a2, a3, a4); }
	public void glUniformMatrix3x2fv(int a0, int a1, boolean a2, FloatBuffer a3) { delegate.glUniformMatrix3x2fv(a0, a1, a2, a3); }
	public void glUniformMatrix3x4fv(int a0, int a1, boolean a2, float[] a3, int a4) { delegate.glUniformMatrix3x4fv(a0, a1, a2, a3, a4); }
	public void glUniformMatrix3x4fv(int a0, int a1, boolean a2, FloatBuffer a3) { delegate.glUniformMatrix3x4fv(a0, a1, a2, a3); }
	public void glUniformMatrix4fv(int a0, int a1, boolean a2, float[] a3, int a4) { delegate.glUniformMatrix4fv(a0, a1, a2, a3, a4); }
	public void glUniformMatrix4fv(int a0, int a1, boolean a2, FloatBuffer a3) { delegate.glUniformMatrix4fv(a0, a1, a2, a3); }
	public void glUniformMatrix4fvARB(int a0, int a1, boolean a2, float[] a3, int a4) { delegate.glUniformMatrix4fvARB(a0, a1, a2, a3, a4); }
	public void glUniformMatrix4fvARB(int a0, int a1, boolean a2, FloatBuffer a3) { delegate.glUniformMatrix4fvARB(a0, a1, a2, a3); }
	public void glUniformMatrix4x2fv(int a0, int a1, boolean a2, float[] a3, int a4) { delegate.glUniformMatrix4x2fv(a0, a1, a2, a3, a4); }
	public void glUniformMatrix4x2fv(int a0, int a1, boolean a2, FloatBuffer a3) { delegate.glUniformMatrix4x2fv(a0, a1, a2, a3); }
	public void glUniformMatrix4x3fv(int a0, int a1, boolean a2, float[] a3, int a4) { delegate.glUniformMatrix4x3fv(a0, a1, a2, a3, a4); }
	public void glUniformMatrix4x3fv(int a0, int a1, boolean a2, FloatBuffer a3) { delegate.glUniformMatrix4x3fv(a0, a1, a2, a3); }
	public void glUniformui64NV(int a0, long a1) { delegate.glUniformui64NV(a0, a1); }
	public void glUniformui64vNV(int a0, int a1, LongBuffer a2) { delegate.glUniformui64vNV(a0, a1, a2); }
	public void glUniformui64vNV(int a0, int a1, long[] a2, int a3) { delegate.glUniformui64vNV(a0, a1, a2, a3); }
	public void glUnlockArraysEXT() { delegate.glUnlockArraysEXT(); }
	public boolean glUnmapBuffer(int a0) { return delegate.glUnmapBuffer(a0); }
	public boolean glUnmapNamedBufferEXT(int a0) { return delegate.glUnmapNamedBufferEXT(a0); }
	public void glUnmapTexture2DINTEL(int a0, int a1) { delegate.glUnmapTexture2DINTEL(a0, a1); }
	public void glUseProgram(int a0) { delegate.glUseProgram(a0); }
	public void glUseProgramObjectARB(long a0) { delegate.glUseProgramObjectARB(a0); }
	public void glUseProgramStages(int a0, int a1, int a2) { delegate.glUseProgramStages(a0, a1, a2); }
	public void glVDPAUFiniNV() { delegate.glVDPAUFiniNV(); }
	public void glVDPAUGetSurfaceivNV(long a0, int a1, int a2, int[] a3, int a4, int[] a5, int a6) { delegate.glVDPAUGetSurfaceivNV(a0, a1, a2, a3, a4, a5, a6); }
	public void glVDPAUGetSurfaceivNV(long a0, int a1, int a2, IntBuffer a3, IntBuffer a4) { delegate.glVDPAUGetSurfaceivNV(a0, a1, a2, a3, a4); }
	public void glVDPAUInitNV(Buffer a0, Buffer a1) { delegate.glVDPAUInitNV(a0, a1); }
	public boolean glVDPAUIsSurfaceNV(long a0) { return delegate.glVDPAUIsSurfaceNV(a0); }
	public void glVDPAUMapSurfacesNV(int a0, PointerBuffer a1) { delegate.glVDPAUMapSurfacesNV(a0, a1); }
	public long glVDPAURegisterOutputSurfaceNV(Buffer a0, int a1, int a2, int[] a3, int a4) { return delegate.glVDPAURegisterOutputSurfaceNV(a0, a1, a2, a3, a4); }
	public long glVDPAURegisterOutputSurfaceNV(Buffer a0, int a1, int a2, IntBuffer a3) { return delegate.glVDPAURegisterOutputSurfaceNV(a0, a1, a2, a3); }
	public long glVDPAURegisterVideoSurfaceNV(Buffer a0, int a1, int a2, int[] a3, int a4) { return delegate.glVDPAURegisterVideoSurfaceNV(a0, a1, a2, a3, a4); }
	public long glVDPAURegisterVideoSurfaceNV(Buffer a0, int a1, int a2, IntBuffer a3) { return delegate.glVDPAURegisterVideoSurfaceNV(a0, a1, a2, a3); }
	public void glVDPAUSurfaceAccessNV(long a0, int a1) { delegate.glVDPAUSurfaceAccessNV(a0, a1); }
	public void glVDPAUUnmapSurfacesNV(int a0, PointerBuffer a1) { delegate.glVDPAUUnmapSurfacesNV(a0, a1); }
	public void glVDPAUUnregisterSurfaceNV(long a0) { delegate.glVDPAUUnregisterSurfaceNV(a0); }
	public void glValidateProgram(int a0) { delegate.glValidateProgram(a0); }
	public void glValidateProgramARB(long a0) { delegate.glValidateProgramARB(a0); }
	public void glValidateProgramPipeline(int a0) { delegate.glValidateProgramPipeline(a0); }
	public void glVariantPointerEXT(int a0, int a1, int a2, Buffer a3) { delegate.glVariantPointerEXT(a0, a1, a2, a3); }
	public void glVariantPointerEXT(int a0, int a1, int a2, long a3) { delegate.glVariantPointerEXT(a0, a1, a2, a3); }
	public void glVariantbvEXT(int a0, byte[] a1, int a2) { delegate.glVariantbvEXT(a0, a1, a2); }
	public void glVariantbvEXT(int a0, ByteBuffer a1) { delegate.glVariantbvEXT(a0, a1); }
	public void glVariantdvEXT(int a0, double[] a1, int a2) { delegate.glVariantdvEXT(a0, a1, a2); }
	public void glVariantdvEXT(int a0, DoubleBuffer a1) { delegate.glVariantdvEXT(a0, a1); }
	public void glVariantfvEXT(int a0, float[] a1, int a2) { delegate.glVariantfvEXT(a0, a1, a2); }
	public void glVariantfvEXT(int a0, FloatBuffer a1) { delegate.glVariantfvEXT(a0, a1); }
	public void glVariantivEXT(int a0, int[] a1, int a2) { delegate.glVariantivEXT(a0, a1, a2); }
	public void glVariantivEXT(int a0, IntBuffer a1) { delegate.glVariantivEXT(a0, a1); }
	public void glVariantsvEXT(int a0, ShortBuffer a1) { delegate.glVariantsvEXT(a0, a1); }
	public void glVariantsvEXT(int a0, short[] a1, int a2) { delegate.glVariantsvEXT(a0, a1, a2); }
	public void glVariantubvEXT(int a0, byte[] a1, int a2) { delegate.glVariantubvEXT(a0, a1, a2); }
	public void glVariantubvEXT(int a0, ByteBuffer a1) { delegate.glVariantubvEXT(a0, a1); }
	public void glVariantuivEXT(int a0, int[] a1, int a2) { delegate.glVariantuivEXT(a0, a1, a2); }
	public void glVariantuivEXT(int a0, IntBuffer a1) { delegate.glVariantuivEXT(a0, a1); }
	public void glVariantusvEXT(int a0, ShortBuffer a1) { delegate.glVariantusvEXT(a0, a1); }
	public void glVariantusvEXT(int a0, short[] a1, int a2) { delegate.glVariantusvEXT(a0, a1, a2); }
	public void glVertex2bOES(byte a0, byte a1) { delegate.glVertex2bOES(a0, a1); }
	public void glVertex2bvOES(byte[] a0, int a1) { delegate.glVertex2bvOES(a0, a1); }
	public void glVertex2bvOES(ByteBuffer a0) { delegate.glVertex2bvOES(a0); }
	public void glVertex2d(double a0, double a1) { delegate.glVertex2d(a0, a1); }
	public void glVertex2dv(double[] a0, int a1) { delegate.glVertex2dv(a0, a1); }
	public void glVertex2dv(DoubleBuffer a0) { delegate.glVertex2dv(a0); }
	public void glVertex2f(float a0, float a1) { delegate.glVertex2f(a0, a1); }
	public void glVertex2fv(float[] a0, int a1) { delegate.glVertex2fv(a0, a1); }
	public void glVertex2fv(FloatBuffer a0) { delegate.glVertex2fv(a0); }
	public void glVertex2h(short a0, short a1) { delegate.glVertex2h(a0, a1); }
	public void glVertex2hv(ShortBuffer a0) { delegate.glVertex2hv(a0); }
	public void glVertex2hv(short[] a0, int a1) { delegate.glVertex2hv(a0, a1); }
	public void glVertex2i(int a0, int a1) { delegate.glVertex2i(a0, a1); }
	public void glVertex2iv(int[] a0, int a1) { delegate.glVertex2iv(a0, a1); }
	public void glVertex2iv(IntBuffer a0) { delegate.glVertex2iv(a0); }
	public void glVertex2s(short a0, short a1) { delegate.glVertex2s(a0, a1); }
	public void glVertex2sv(ShortBuffer a0) { delegate.glVertex2sv(a0); }
	public void glVertex2sv(short[] a0, int a1) { delegate.glVertex2sv(a0, a1); }
	public void glVertex3bOES(byte a0, byte a1, byte a2) { delegate.glVertex3bOES(a0, a1, a2); }
	public void glVertex3bvOES(byte[] a0, int a1) { delegate.glVertex3bvOES(a0, a1); }
	public void glVertex3bvOES(ByteBuffer a0) { delegate.glVertex3bvOES(a0); }
	public void glVertex3d(double a0, double a1, double a2) { delegate.glVertex3d(a0, a1, a2); }
	public void glVertex3dv(double[] a0, int a1) { delegate.glVertex3dv(a0, a1); }
	public void glVertex3dv(DoubleBuffer a0) { delegate.glVertex3dv(a0); }
	public void glVertex3f(float a0, float a1, float a2) { delegate.glVertex3f(a0, a1, a2); }
	public void glVertex3fv(float[] a0, int a1) { delegate.glVertex3fv(a0, a1); }
	public void glVertex3fv(FloatBuffer a0) { delegate.glVertex3fv(a0); }
	public void glVertex3h(short a0, short a1, short a2) { delegate.glVertex3h(a0, a1, a2); }
	public void glVertex3hv(ShortBuffer a0) { delegate.glVertex3hv(a0); }
	public void glVertex3hv(short[] a0, int a1) { delegate.glVertex3hv(a0, a1); }
	public void glVertex3i(int a0, int a1, int a2) { delegate.glVertex3i(a0, a1, a2); }
	public void glVertex3iv(int[] a0, int a1) { delegate.glVertex3iv(a0, a1); }
	public void glVertex3iv(IntBuffer a0) { delegate.glVertex3iv(a0); }
	public void glVertex3s(short a0, short a1, short a2) { delegate.glVertex3s(a0, a1, a2); }
	public void glVertex3sv(ShortBuffer a0) { delegate.glVertex3sv(a0); }
	public void glVertex3sv(short[] a0, int a1) { delegate.glVertex3sv(a0, a1); }
	public void glVertex4bOES(byte a0, byte a1, byte a2, byte a3) { delegate.glVertex4bOES(a0, a1, a2, a3); }
	public void glVertex4bvOES(byte[] a0, int a1) { delegate.glVertex4bvOES(a0, a1); }
	public void glVertex4bvOES(ByteBuffer a0) { delegate.glVertex4bvOES(a0); }
	public void glVertex4d(double a0, double a1, double a2, double a3) { delegate.glVertex4d(a0, a1, a2, a3); }
	public void glVertex4dv(double[] a0, int a1) { delegate.glVertex4dv(a0, a1); }
	public void glVertex4dv(DoubleBuffer a0) { delegate.glVertex4dv(a0); }
	public void glVertex4f(float a0, float a1, float a2, float a3) { delegate.glVertex4f(a0, a1, a2, a3); }
	public void glVertex4fv(float[] a0, int a1) { delegate.glVertex4fv(a0, a1); }
	public void glVertex4fv(FloatBuffer a0) { delegate.glVertex4fv(a0); }
	public void glVertex4h(short a0, short a1, short a2, short a3) { delegate.glVertex4h(a0, a1, a2, a3); }
	public void glVertex4hv(ShortBuffer a0) { delegate.glVertex4hv(a0); }
	public void glVertex4hv(short[] a0, int a1) { delegate.glVertex4hv(a0, a1); }
	public void glVertex4i(int a0, int a1, int a2, int a3) { delegate.glVertex4i(a0, a1, a2, a3); }
	public void glVertex4iv(int[] a0, int a1) { delegate.glVertex4iv(a0, a1); }
	public void glVertex4iv(IntBuffer a0) { delegate.glVertex4iv(a0); }
	public void glVertex4s(short a0, short a1, short a2, short a3) { delegate.glVertex4s(a0, a1, a2, a3); }
	public void glVertex4sv(ShortBuffer a0) { delegate.glVertex4sv(a0); }
	public void glVertex4sv(short[] a0, int a1) { delegate.glVertex4sv(a0, a1); }
	public void glVertexArrayBindVertexBufferEXT(int a0, int a1, int a2, long a3, int a4) { delegate.glVertexArrayBindVertexBufferEXT(a0, a1, a2, a3, a4); }
	public void glVertexArrayColorOffsetEXT(int a0, int a1, int a2, int a3, int a4, long a5) { delegate.glVertexArrayColorOffsetEXT(a0, a1, a2, a3, a4, a5); }
	public void glVertexArrayEdgeFlagOffsetEXT(int a0, int a1, int a2, long a3) { delegate.glVertexArrayEdgeFlagOffsetEXT(a0, a1, a2, a3); }
	public void glVertexArrayFogCoordOffsetEXT(int a0, int a1, int a2, int a3, long a4) { delegate.glVertexArrayFogCoordOffsetEXT(a0, a1, a2, a3, a4); }
	public void glVertexArrayIndexOffsetEXT(int a0, int a1, int a2, int a3, long a4) { delegate.glVertexArrayIndexOffsetEXT(a0, a1, a2, a3, a4); }
	public void glVertexArrayMultiTexCoordOffsetEXT(int a0, int a1, int a2, int a3, int a4, int a5, long a6) { delegate.glVertexArrayMultiTexCoordOffsetEXT(a0, a1, a2, a3, a4, a5, a6); }
	public void glVertexArrayNormalOffsetEXT(int a0, int a1, int a2, int a3, long a4) { delegate.glVertexArrayNormalOffsetEXT(a0, a1, a2, a3, a4); }
	public void glVertexArrayParameteriAPPLE(int a0, int a1) { delegate.glVertexArrayParameteriAPPLE(a0, a1); }
	public void glVertexArrayRangeAPPLE(int a0, Buffer a1) { delegate.glVertexArrayRangeAPPLE(a0, a1); }
	public void glVertexArraySecondaryColorOffsetEXT(int a0, int a1, int a2, int a3, int a4, long a5) { delegate.glVertexArraySecondaryColorOffsetEXT(a0, a1, a2, a3, a4, a5); }
	public void glVertexArrayTexCoordOffsetEXT(int a0, int a1, int a2, int a3, int a4, long a5) { delegate.glVertexArrayTexCoordOffsetEXT(a0, a1, a2, a3, a4, a5); }
	public void glVertexArrayVertexAttribBindingEXT(int a0, int a1, int a2) { delegate.glVertexArrayVertexAttribBindingEXT(a0, a1, a2); }
	public void glVertexArrayVertexAttribDivisorEXT(int a0, int a1, int a2) { delegate.glVertexArrayVertexAttribDivisorEXT(a0, a1, a2); }
	public void glVertexArrayVertexAttribFormatEXT(int a0, int a1, int a2, int a3, boolean a4, int a5) { delegate.glVertexArrayVertexAttribFormatEXT(a0, a1, a2, a3, a4, a5); }
	public void glVertexArrayVertexAttribIFormatEXT(int a0, int a1, int a2, int a3, int a4) { delegate.glVertexArrayVertexAttribIFormatEXT(a0, a1, a2, a3, a4); }
	public void glVertexArrayVertexAttribIOffsetEXT(int a0, int a1, int a2, int a3, int a4, int a5, long a6) { delegate.glVertexArrayVertexAttribIOffsetEXT(a0, a1, a2, a3, a4, a5, a6); }
	public void glVertexArrayVertexAttribLFormatEXT(int a0, int a1, int a2, int a3, int a4) { delegate.glVertexArrayVertexAttribLFormatEXT(a0, a1, a2, a3, a4); }
	public void glVertexArrayVertexAttribLOffsetEXT(int a0, int a1, int a2, int a3, int a4, int a5, long a6) { delegate.glVertexArrayVertexAttribLOffsetEXT(a0, a1, a2, a3, a4, a5, a6); }
	public void glVertexArrayVertexAttribOffsetEXT(int a0, int a1, int a2, int a3, int a4, boolean a5, int a6, long a7) { delegate.glVertexArrayVertexAttribOffsetEXT(a0, a1, a2, a3, a4, a5, a6, a7); }
	public void glVertexArrayVertexBindingDivisorEXT(int a0, int a1, int a2) { delegate.glVertexArrayVertexBindingDivisorEXT(a0, a1, a2); }
	public void glVertexArrayVertexOffsetEXT(int a0, int a1, int a2, int a3, int a4, long a5) { delegate.glVertexArrayVertexOffsetEXT(a0, a1, a2, a3, a4, a5); }
	public void glVertexAttrib1d(int a0, double a1) { delegate.glVertexAttrib1d(a0, a1); }
	public void glVertexAttrib1dARB(int a0, double a1) { delegate.glVertexAttrib1dARB(a0, a1); }
	public void glVertexAttrib1dv(int a0, double[] a1, int a2) { delegate.glVertexAttrib1dv(a0, a1, a2); }
	public void glVertexAttrib1dv(int a0, DoubleBuffer a1) { delegate.glVertexAttrib1dv(a0, a1); }
	public void glVertexAttrib1dvARB(int a0, double[] a1, int a2) { delegate.glVertexAttrib1dvARB(a0, a1, a2); }
	public void glVertexAttrib1dvARB(int a0, DoubleBuffer a1) { delegate.glVertexAttrib1dvARB(a0, a1); }
	public void glVertexAttrib1f(int a0, float a1) { delegate.glVertexAttrib1f(a0, a1); }
	public void glVertexAttrib1fARB(int a0, float a1) { delegate.glVertexAttrib1fARB(a0, a1); }
	public void glVertexAttrib1fv(int a0, float[] a1, int a2) { delegate.glVertexAttrib1fv(a0, a1, a2); }
	public void glVertexAttrib1fv(int a0, FloatBuffer a1) { delegate.glVertexAttrib1fv(a0, a1); }
	public void glVertexAttrib1fvARB(int a0, float[] a1, int a2) { delegate.glVertexAttrib1fvARB(a0, a1, a2); }
	public void glVertexAttrib1fvARB(int a0, FloatBuffer a1) { delegate.glVertexAttrib1fvARB(a0, a1); }
	public void glVertexAttrib1h(int a0, short a1) { delegate.glVertexAttrib1h(a0, a1); }
	public void glVertexAttrib1hv(int a0, ShortBuffer a1) { delegate.glVertexAttrib1hv(a0, a1); }
	public void glVertexAttrib1hv(int a0, short[] a1, int a2) { delegate.glVertexAttrib1hv(a0, a1, a2); }
	public void glVertexAttrib1s(int a0, short a1) { delegate.glVertexAttrib1s(a0, a1); }
	public void glVertexAttrib1sARB(int a0, short a1) { delegate.glVertexAttrib1sARB(a0, a1); }
	public void glVertexAttrib1sv(int a0, ShortBuffer a1) { delegate.glVertexAttrib1sv(a0, a1); }
	public void glVertexAttrib1sv(int a0, short[] a1, int a2) { delegate.glVertexAttrib1sv(a0, a1, a2); }
	public void glVertexAttrib1svARB(int a0, ShortBuffer a1) { delegate.glVertexAttrib1svARB(a0, a1); }
	public void glVertexAttrib1svARB(int a0, short[] a1, int a2) { delegate.glVertexAttrib1svARB(a0, a1, a2); }
	public void glVertexAttrib2d(int a0, double a1, double a2) { delegate.glVertexAttrib2d(a0, a1, a2); }
	public void glVertexAttrib2dARB(int a0, double a1, double a2) { delegate.glVertexAttrib2dARB(a0, a1, a2); }
	public void glVertexAttrib2dv(int a0, double[] a1, int a2) { delegate.glVertexAttrib2dv(a0, a1, a2); }
	public void glVertexAttrib2dv(int a0, DoubleBuffer a1) { delegate.glVertexAttrib2dv(a0, a1); }
	public void glVertexAttrib2dvARB(int a0, double[] a1, int a2) { delegate.glVertexAttrib2dvARB(a0, a1, a2); }
	public void glVertexAttrib2dvARB(int a0, DoubleBuffer a1) { delegate.glVertexAttrib2dvARB(a0, a1); }
	public void glVertexAttrib2f(int a0, float a1, float a2) { delegate.glVertexAttrib2f(a0, a1, a2); }
	public void glVertexAttrib2fARB(int a0, float a1, float a2) { delegate.glVertexAttrib2fARB(a0, a1, a2); }
	public void glVertexAttrib2fv(int a0, float[] a1, int a2) { delegate.glVertexAttrib2fv(a0, a1, a2); }
	public void glVertexAttrib2fv(int a0, FloatBuffer a1) { delegate.glVertexAttrib2fv(a0, a1); }
	public void glVertexAttrib2fvARB(int a0, float[] a1, int a2) { delegate.glVertexAttrib2fvARB(a0, a1, a2); }
	public void glVertexAttrib2fvARB(int a0, FloatBuffer a1) { delegate.glVertexAttrib2fvARB(a0, a1); }
	public void glVertexAttrib2h(int a0, short a1, short a2) { delegate.glVertexAttrib2h(a0, a1, a2); }
	public void glVertexAttrib2hv(int a0, ShortBuffer a1) { delegate.glVertexAttrib2hv(a0, a1); }
	public void glVertexAttrib2hv(int a0, short[] a1, int a2) { delegate.glVertexAttrib2hv(a0, a1, a2); }
	public void glVertexAttrib2s(int a0, short a1, short a2) { delegate.glVertexAttrib2s(a0, a1, a2); }
	public void glVertexAttrib2sARB(int a0, short a1, short a2) { delegate.glVertexAttrib2sARB(a0, a1, a2); }
	public void glVertexAttrib2sv(int a0, ShortBuffer a1) { delegate.glVertexAttrib2sv(a0, a1); }
	public void glVertexAttrib2sv(int a0, short[] a1, int a2) { delegate.glVertexAttrib2sv(a0, a1, a2); }
	public void glVertexAttrib2svARB(int a0, ShortBuffer a1) { delegate.glVertexAttrib2svARB(a0, a1); }
	public void glVertexAttrib2svARB(int a0, short[] a1, int a2) { delegate.glVertexAttrib2svARB(a0, a1, a2); }
	public void glVertexAttrib3d(int a0, double a1, double a2, double a3) { delegate.glVertexAttrib3d(a0, a1, a2, a3); }
	public void glVertexAttrib3dARB(int a0, double a1, double a2, double a3) { delegate.glVertexAttrib3dARB(a0, a1, a2, a3); }
	public void glVertexAttrib3dv(int a0, double[] a1, int a2) { delegate.glVertexAttrib3dv(a0, a1, a2); }
	public void glVertexAttrib3dv(int a0, DoubleBuffer a1) { delegate.glVertexAttrib3dv(a0, a1); }
	public void glVertexAttrib3dvARB(int a0, double[] a1, int a2) { delegate.glVertexAttrib3dvARB(a0, a1, a2); }
	public void glVertexAttrib3dvARB(int a0, DoubleBuffer a1) { delegate.glVertexAttrib3dvARB(a0, a1); }
	public void glVertexAttrib3f(int a0, float a1, float a2, float a3) { delegate.glVertexAttrib3f(a0, a1, a2, a3); }
	public void glVertexAttrib3fARB(int a0, float a1, float a2, float a3) { delegate.glVertexAttrib3fARB(a0, a1, a2, a3); }
	public void glVertexAttrib3fv(int a0, float[] a1, int a2) { delegate.glVertexAttrib3fv(a0, a1, a2); }
	public void glVertexAttrib3fv(int a0, FloatBuffer a1) { delegate.glVertexAttrib3fv(a0, a1); }
	public void glVertexAttrib3fvARB(int a0, float[] a1, int a2) { delegate.glVertexAttrib3fvARB(a0, a1, a2); }
	public void glVertexAttrib3fvARB(int a0, FloatBuffer a1) { delegate.glVertexAttrib3fvARB(a0, a1); }
	public void glVertexAttrib3h(int a0, short a1, short a2, short a3) { delegate.glVertexAttrib3h(a0, a1, a2, a3); }
	public void glVertexAttrib3hv(int a0, ShortBuffer a1) { delegate.glVertexAttrib3hv(a0, a1); }
	public void glVertexAttrib3hv(int a0, short[] a1, int a2) { delegate.glVertexAttrib3hv(a0, a1, a2); }
	public void glVertexAttrib3s(int a0, short a1, short a2, short a3) { delegate.glVertexAttrib3s(a0, a1, a2, a3); }
	public void glVertexAttrib3sARB(int a0, short a1, short a2, short a3) { delegate.glVertexAttrib3sARB(a0, a1, a2, a3); }
	public void glVertexAttrib3sv(int a0, ShortBuffer a1) { delegate.glVertexAttrib3sv(a0, a1); }
	public void glVertexAttrib3sv(int a0, short[] a1, int a2) { delegate.glVertexAttrib3sv(a0, a1, a2); }
	public void glVertexAttrib3svARB(int a0, ShortBuffer a1) { delegate.glVertexAttrib3svARB(a0, a1); }
	public void glVertexAttrib3svARB(int a0, short[] a1, int a2) { delegate.glVertexAttrib3svARB(a0, a1, a2); }
	public void glVertexAttrib4Nbv(int a0, byte[] a1, int a2) { delegate.glVertexAttrib4Nbv(a0, a1, a2); }
	public void glVertexAttrib4Nbv(int a0, ByteBuffer a1) { delegate.glVertexAttrib4Nbv(a0, a1); }
	public void glVertexAttrib4NbvARB(int a0, byte[] a1, int a2) { delegate.glVertexAttrib4NbvARB(a0, a1, a2); }
	public void glVertexAttrib4NbvARB(int a0, ByteBuffer a1) { delegate.glVertexAttrib4NbvARB(a0, a1); }
	public void glVertexAttrib4Niv(int a0, int[] a1, int a2) { delegate.glVertexAttrib4Niv(a0, a1, a2); }
	public void glVertexAttrib4Niv(int a0, IntBuffer a1) { delegate.glVertexAttrib4Niv(a0, a1); }
	public void glVertexAttrib4NivARB(int a0, int[] a1, int a2) { delegate.glVertexAttrib4NivARB(a0, a1, a2); }
	public void glVertexAttrib4NivARB(int a0, IntBuffer a1) { delegate.glVertexAttrib4NivARB(a0, a1); }
	public void glVertexAttrib4Nsv(int a0, ShortBuffer a1) { delegate.glVertexAttrib4Nsv(a0, a1); }
	public void glVertexAttrib4Nsv(int a0, short[] a1, int a2) { delegate.glVertexAttrib4Nsv(a0, a1, a2); }
	public void glVertexAttrib4NsvARB(int a0, ShortBuffer a1) { delegate.glVertexAttrib4NsvARB(a0, a1); }
	public void glVertexAttrib4NsvARB(int a0, short[] a1, int a2) { delegate.glVertexAttrib4NsvARB(a0, a1, a2); }
	public void glVertexAttrib4Nub(int a0, byte a1, byte a2, byte a3, byte a4) { delegate.glVertexAttrib4Nub(a0, a1, a2, a3, a4); }
	public void glVertexAttrib4NubARB(int a0, byte a1, byte a2, byte a3, byte a4) { delegate.glVertexAttrib4NubARB(a0, a1, a2, a3, a4); }
	public void glVertexAttrib4Nubv(int a0, byte[] a1, int a2) { delegate.glVertexAttrib4Nubv(a0, a1, a2); }
	public void glVertexAttrib4Nubv(int a0, ByteBuffer a1) { delegate.glVertexAttrib4Nubv(a0, a1); }
	public void glVertexAttrib4NubvARB(int a0, byte[] a1, int a2) { delegate.glVertexAttrib4NubvARB(a0, a1, a2); }
	public void glVertexAttrib4NubvARB(int a0, ByteBuffer a1) { delegate.glVertexAttrib4NubvARB(a0, a1); }
	public void glVertexAttrib4Nuiv(int a0, int[] a1, int a2) { delegate.glVertexAttrib4Nuiv(a0, a1, a2); }
	public void glVertexAttrib4Nuiv(int a0, IntBuffer a1) { delegate.glVertexAttrib4Nuiv(a0, a1); }
	public void glVertexAttrib4NuivARB(int a0, int[] a1, int a2) { delegate.glVertexAttrib4NuivARB(a0, a1, a2); }
	public void glVertexAttrib4NuivARB(int a0, IntBuffer a1) { delegate.glVertexAttrib4NuivARB(a0, a1); }
	public void glVertexAttrib4Nusv(int a0, ShortBuffer a1) { delegate.glVertexAttrib4Nusv(a0, a1); }
	public void glVertexAttrib4Nusv(int a0, short[] a1, int a2) { delegate.glVertexAttrib4Nusv(a0, a1, a2); }
	public void glVertexAttrib4NusvARB(int a0, ShortBuffer a1) { delegate.glVertexAttrib4NusvARB(a0, a1); }
	public void glVertexAttrib4NusvARB(int a0, short[] a1, int a2) { delegate.glVertexAttrib4NusvARB(a0, a1, a2); }
	public void glVertexAttrib4bv(int a0, byte[] a1, int a2) { delegate.glVertexAttrib4bv(a0, a1, a2); }
	public void glVertexAttrib4bv(int a0, ByteBuffer a1) { delegate.glVertexAttrib4bv(a0, a1); }
	public void glVertexAttrib4bvARB(int a0, byte[] a1, int a2) { delegate.glVertexAttrib4bvARB(a0, a1, a2); }
	public void glVertexAttrib4bvARB(int a0, ByteBuffer a1) { delegate.glVertexAttrib4bvARB(a0, a1); }
	public void glVertexAttrib4d(int a0, double a1, double a2, double a3, double a4) { delegate.glVertexAttrib4d(a0, a1, a2, a3, a4); }
	public void glVertexAttrib4dARB(int a0, double a1, double a2, double a3, double a4) { delegate.glVertexAttrib4dARB(a0, a1, a2, a3, a4); }
	public void glVertexAttrib4dv(int a0, double[] a1, int a2) { delegate.glVertexAttrib4dv(a0, a1, a2); }
	public void glVertexAttrib4dv(int a0, DoubleBuffer a1) { delegate.glVertexAttrib4dv(a0, a1); }
	public void glVertexAttrib4dvARB(int a0, double[] a1, int a2) { delegate.glVertexAttrib4dvARB(a0, a1, a2); }
	public void glVertexAttrib4dvARB(int a0, DoubleBuffer a1) { delegate.glVertexAttrib4dvARB(a0, a1); }
	public void glVertexAttrib4f(int a0, float a1, float a2, float a3, float a4) { delegate.glVertexAttrib4f(a0, a1, a2, a3, a4); }
	public void glVertexAttrib4fARB(int a0, float a1, float a2, float a3, float a4) { delegate.glVertexAttrib4fARB(a0, a1, a2, a3, a4); }
	public void glVertexAttrib4fv(int a0, float[] a1, int a2) { delegate.glVertexAttrib4fv(a0, a1, a2); }
	public void glVertexAttrib4fv(int a0, FloatBuffer a1) { delegate.glVertexAttrib4fv(a0, a1); }
	public void glVertexAttrib4fvARB(int a0, float[] a1, int a2) { delegate.glVertexAttrib4fvARB(a0, a1, a2); }
	public void glVertexAttrib4fvARB(int a0, FloatBuffer a1) { delegate.glVertexAttrib4fvARB(a0, a1); }
	public void glVertexAttrib4h(int a0, short a1, short a2, short a3, short a4) { delegate.glVertexAttrib4h(a0, a1, a2, a3, a4); }
	public void glVertexAttrib4hv(int a0, ShortBuffer a1) { delegate.glVertexAttrib4hv(a0, a1); }
	public void glVertexAttrib4hv(int a0, short[] a1, int a2) { delegate.glVertexAttrib4hv(a0, a1, a2); }
	public void glVertexAttrib4iv(int a0, int[] a1, int a2) { delegate.glVertexAttrib4iv(a0, a1, a2); }
	public void glVertexAttrib4iv(int a0, IntBuffer a1) { delegate.glVertexAttrib4iv(a0, a1); }
	public void glVertexAttrib4ivARB(int a0, int[] a1, int a2) { delegate.glVertexAttrib4ivARB(a0, a1, a2); }
	public void glVertexAttrib4ivARB(int a0, IntBuffer a1) { delegate.glVertexAttrib4ivARB(a0, a1); }
	public void glVertexAttrib4s(int a0, short a1, short a2, short a3, short a4) { delegate.glVertexAttrib4s(a0, a1, a2, a3, a4); }
	public void glVertexAttrib4sARB(int a0, short a1, short a2, short a3, short a4) { delegate.glVertexAttrib4sARB(a0, a1, a2, a3, a4); }
	public void glVertexAttrib4sv(int a0, ShortBuffer a1) { delegate.glVertexAttrib4sv(a0, a1); }
	public void glVertexAttrib4sv(int a0, short[] a1, int a2) { delegate.glVertexAttrib4sv(a0, a1, a2); }
	public void glVertexAttrib4svARB(int a0, ShortBuffer a1) { delegate.glVertexAttrib4svARB(a0, a1); }
	public void glVertexAttrib4svARB(int a0, short[] a1, int a2) { delegate.glVertexAttrib4svARB(a0, a1, a2); }
	public void glVertexAttrib4ubv(int a0, byte[] a1, int a2) { delegate.glVertexAttrib4ubv(a0, a1, a2); }
	public void glVertexAttrib4ubv(int a0, ByteBuffer a1) { delegate.glVertexAttrib4ubv(a0, a1); }
	public void glVertexAttrib4ubvARB(int a0, byte[] a1, int a2) { delegate.glVertexAttrib4ubvARB(a0, a1, a2); }
	public void glVertexAttrib4ubvARB(int a0, ByteBuffer a1) { delegate.glVertexAttrib4ubvARB(a0, a1); }
	public void glVertexAttrib4uiv(int a0, int[] a1, int a2) { delegate.glVertexAttrib4uiv(a0, a1, a2); }
	public void glVertexAttrib4uiv(int a0, IntBuffer a1) { delegate.glVertexAttrib4uiv(a0, a1); }
	public void glVertexAttrib4uivARB(int a0, int[] a1, int a2) { delegate.glVertexAttrib4uivARB(a0, a1, a2); }
	public void glVertexAttrib4uivARB(int a0, IntBuffer a1) { delegate.glVertexAttrib4uivARB(a0, a1); }
	public void glVertexAttrib4usv(int a0, ShortBuffer a1) { delegate.glVertexAttrib4usv(a0, a1); }
	public void glVertexAttrib4usv(int a0, short[] a1, int a2) { delegate.glVertexAttrib4usv(a0, a1, a2); }
	public void glVertexAttrib4usvARB(int a0, ShortBuffer a1) { delegate.glVertexAttrib4usvARB(a0, a1); }
	public void glVertexAttrib4usvARB(int a0, short[] a1, int a2) { delegate.glVertexAttrib4usvARB(a0, a1, a2); }
	public void glVertexAttribDivisor(int a0, int a1) { delegate.glVertexAttribDivisor(a0, a1); }
	public void glVertexAttribFormatNV(int a0, int a1, int a2, boolean a3, int a4) { delegate.glVertexAttribFormatNV(a0, a1, a2, a3, a4); }
	public void glVertexAttribI1i(int a0, int a1) { delegate.glVertexAttribI1i(a0, a1); }
	public void glVertexAttribI1iEXT(int a0, int a1) { delegate.glVertexAttribI1iEXT(a0, a1); }
	public void glVertexAttribI1iv(int a0, int[] a1, int a2) { delegate.glVertexAttribI1iv(a0, a1, a2); }
	public void glVertexAttribI1iv(int a0, IntBuffer a1) { delegate.glVertexAttribI1iv(a0, a1); }
	public void glVertexAttribI1ivEXT(int a0, int[] a1, int a2) { delegate.glVertexAttribI1ivEXT(a0, a1, a2); }
	public void glVertexAttribI1ivEXT(int a0, IntBuffer a1) { delegate.glVertexAttribI1ivEXT(a0, a1); }
	public void glVertexAttribI1ui(int a0, int a1) { delegate.glVertexAttribI1ui(a0, a1); }
	public void glVertexAttribI1uiEXT(int a0, int a1) { delegate.glVertexAttribI1uiEXT(a0, a1); }
	public void glVertexAttribI1uiv(int a0, int[] a1, int a2) { delegate.glVertexAttribI1uiv(a0, a1, a2); }
	public void glVertexAttribI1uiv(int a0, IntBuffer a1) { delegate.glVertexAttribI1uiv(a0, a1); }
	public void glVertexAttribI1uivEXT(int a0, int[] a1, int a2) { delegate.glVertexAttribI1uivEXT(a0, a1, a2); }
	public void glVertexAttribI1uivEXT(int a0, IntBuffer a1) { delegate.glVertexAttribI1uivEXT(a0, a1); }
	public void glVertexAttribI2i(int a0, int a1, int a2) { delegate.glVertexAttribI2i(a0, a1, a2); }
	public void glVertexAttribI2iEXT(int a0, int a1, int a2) { delegate.glVertexAttribI2iEXT(a0, a1, a2); }
	public void glVertexAttribI2iv(int a0, int[] a1, int a2) { delegate.glVertexAttribI2iv(a0, a1, a2); }
	public void glVertexAttribI2iv(int a0, IntBuffer a1) { delegate.glVertexAttribI2iv(a0, a1); }
	public void glVertexAttribI2ivEXT(int a0, int[] a1, int a2) { delegate.glVertexAttribI2ivEXT(a0, a1, a2); }
	public void glVertexAttribI2ivEXT(int a0, IntBuffer a1) { delegate.glVertexAttribI2ivEXT(a0, a1); }
	public void glVertexAttribI2ui(int a0, int a1, int a2) { delegate.glVertexAttribI2ui(a0, a1, a2); }
	public void glVertexAttribI2uiEXT(int a0, int a1, int a2) { delegate.glVertexAttribI2uiEXT(a0, a1, a2); }
	public void glVertexAttribI2uiv(int a0, int[] a1, int a2) { delegate.glVertexAttribI2uiv(a0, a1, a2); }
	public void glVertexAttribI2uiv(int a0, IntBuffer a1) { delegate.glVertexAttribI2uiv(a0, a1); }
	public void glVertexAttribI2uivEXT(int a0, int[] a1, int a2) { delegate.glVertexAttribI2uivEXT(a0, a1, a2); }
	public void glVertexAttribI2uivEXT(int a0, IntBuffer a1) { delegate.glVertexAttribI2uivEXT(a0, a1); }
	public void glVertexAttribI3i(int a0, int a1, int a2, int a3) { delegate.glVertexAttribI3i(a0, a1, a2, a3); }
	public void glVertexAttribI3iEXT(int a0, int a1, int a2, int a3) { delegate.glVertexAttribI3iEXT(a0, a1, a2, a3); }
	public void glVertexAttribI3iv(int a0, int[] a1, int a2) { delegate.glVertexAttribI3iv(a0, a1, a2); }
	public void glVertexAttribI3iv(int a0, IntBuffer a1) { delegate.glVertexAttribI3iv(a0, a1); }
	public void glVertexAttribI3ivEXT(int a0, int[] a1, int a2) { delegate.glVertexAttribI3ivEXT(a0, a1, a2); }
	public void glVertexAttribI3ivEXT(int a0, IntBuffer a1) { delegate.glVertexAttribI3ivEXT(a0, a1); }
	public void glVertexAttribI3ui(int a0, int a1, int a2, int a3) { delegate.glVertexAttribI3ui(a0, a1, a2, a3); }
	public void glVertexAttribI3uiEXT(int a0, int a1, int a2, int a3) { delegate.glVertexAttribI3uiEXT(a0, a1, a2, a3); }
	public void glVertexAttribI3uiv(int a0, int[] a1, int a2) { delegate.glVertexAttribI3uiv(a0, a1, a2); }
	public void glVertexAttribI3uiv(int a0, IntBuffer a1) { delegate.glVertexAttribI3uiv(a0, a1); }
	public void glVertexAttribI3uivEXT(int a0, int[] a1, int a2) { delegate.glVertexAttribI3uivEXT(a0, a1, a2); }
	public void glVertexAttribI3uivEXT(int a0, IntBuffer a1) { delegate.glVertexAttribI3uivEXT(a0, a1); }
	public void glVertexAttribI4bv(int a0, byte[] a1, int a2) { delegate.glVertexAttribI4bv(a0, a1, a2); }
	public void glVertexAttribI4bv(int a0, ByteBuffer a1) { delegate.glVertexAttribI4bv(a0, a1); }
	public void glVertexAttribI4bvEXT(int a0, byte[] a1, int a2) { delegate.glVertexAttribI4bvEXT(a0, a1, a2); }
	public void glVertexAttribI4bvEXT(int a0, ByteBuffer a1) { delegate.glVertexAttribI4bvEXT(a0, a1); }
	public void glVertexAttribI4i(int a0, int a1, int a2, int a3, int a4) { delegate.glVertexAttribI4i(a0, a1, a2, a3, a4); }
	public void glVertexAttribI4iEXT(int a0, int a1, int a2, int a3, int a4) { delegate.glVertexAttribI4iEXT(a0, a1, a2, a3, a4); }
	public void glVertexAttribI4iv(int a0, int[] a1, int a2) { delegate.glVertexAttribI4iv(a0, a1, a2); }
	public void glVertexAttribI4iv(int a0, IntBuffer a1) { delegate.glVertexAttribI4iv(a0, a1); }
	public void glVertexAttribI4ivEXT(int a0, int[] a1, int a2) { delegate.glVertexAttribI4ivEXT(a0, a1, a2); }
	public void glVertexAttribI4ivEXT(int a0, IntBuffer a1) { delegate.glVertexAttribI4ivEXT(a0, a1); }
	public void glVertexAttribI4sv(int a0, ShortBuffer a1) { delegate.glVertexAttribI4sv(a0, a1); }
	public void glVertexAttribI4sv(int a0, short[] a1, int a2) { delegate.glVertexAttribI4sv(a0, a1, a2); }
	public void glVertexAttribI4svEXT(int a0, ShortBuffer a1) { delegate.glVertexAttribI4svEXT(a0, a1); }
	public void glVertexAttribI4svEXT(int a0, short[] a1, int a2) { delegate.glVertexAttribI4svEXT(a0, a1, a2); }
	public void glVertexAttribI4ubv(int a0, byte[] a1, int a2) { delegate.glVertexAttribI4ubv(a0, a1, a2); }
	public void glVertexAttribI4ubv(int a0, ByteBuffer a1) { delegate.glVertexAttribI4ubv(a0, a1); }
	public void glVertexAttribI4ubvEXT(int a0, byte[] a1, int a2) { delegate.glVertexAttribI4ubvEXT(a0, a1, a2); }
	public void glVertexAttribI4ubvEXT(int a0, ByteBuffer a1) { delegate.glVertexAttribI4ubvEXT(a0, a1); }
	public void glVertexAttribI4ui(int a0, int a1, int a2, int a3, int a4) { delegate.glVertexAttribI4ui(a0, a1, a2, a3, a4); }
	public void glVertexAttribI4uiEXT(int a0, int a1, int a2, int a3, int a4) { delegate.glVertexAttribI4uiEXT(a0, a1, a2, a3, a4); }
	public void glVertexAttribI4uiv(int a0, int[] a1, int a2) { delegate.glVertexAttribI4uiv(a0, a1, a2); }
	public void glVertexAttribI4uiv(int a0, IntBuffer a1) { delegate.glVertexAttribI4uiv(a0, a1); }
	public void glVertexAttribI4uivEXT(int a0, int[] a1, int a2) { delegate.glVertexAttribI4uivEXT(a0, a1, a2); }
	public void glVertexAttribI4uivEXT(int a0, IntBuffer a1) { delegate.glVertexAttribI4uivEXT(a0, a1); }
	public void glVertexAttribI4usv(int a0, ShortBuffer a1) { delegate.glVertexAttribI4usv(a0, a1); }
	public void glVertexAttribI4usv(int a0, short[] a1, int a2) { delegate.glVertexAttribI4usv(a0, a1, a2); }
	public void glVertexAttribI4usvEXT(int a0, ShortBuffer a1) { delegate.glVertexAttribI4usvEXT(a0, a1); }
	public void glVertexAttribI4usvEXT(int a0, short[] a1, int a2) { delegate.glVertexAttribI4usvEXT(a0, a1, a2); }
	public void glVertexAttribIFormatNV(int a0, int a1, int a2, int a3) { delegate.glVertexAttribIFormatNV(a0, a1, a2, a3); }
	public void glVertexAttribIPointer(int a0, int a1, int a2, int a3, Buffer a4) { delegate.glVertexAttribIPointer(a0, a1, a2, a3, a4); }
	public void glVertexAttribIPointer(int a0, int a1, int a2, int a3, long a4) { delegate.glVertexAttribIPointer(a0, a1, a2, a3, a4); }
	public void glVertexAttribIPointerEXT(int a0, int a1, int a2, int a3, Buffer a4) { delegate.glVertexAttribIPointerEXT(a0, a1, a2, a3, a4); }
	public void glVertexAttribL1d(int a0, double a1) { delegate.glVertexAttribL1d(a0, a1); }
	public void glVertexAttribL1dv(int a0, double[] a1, int a2) { delegate.glVertexAttribL1dv(a0, a1, a2); }
	public void glVertexAttribL1dv(int a0, DoubleBuffer a1) { delegate.glVertexAttribL1dv(a0, a1); }
	public void glVertexAttribL1i64NV(int a0, long a1) { delegate.glVertexAttribL1i64NV(a0, a1); }
	public void glVertexAttribL1i64vNV(int a0, LongBuffer a1) { delegate.glVertexAttribL1i64vNV(a0, a1); }
	public void glVertexAttribL1i64vNV(int a0, long[] a1, int a2) { delegate.glVertexAttribL1i64vNV(a0, a1, a2); }
	public void glVertexAttribL1ui64NV(int a0, long a1) { delegate.glVertexAttribL1ui64NV(a0, a1); }
	public void glVertexAttribL1ui64vNV(int a0, LongBuffer a1) { delegate.glVertexAttribL1ui64vNV(a0, a1); }
	public void glVertexAttribL1ui64vNV(int a0, long[] a1, int a2) { delegate.glVertexAttribL1ui64vNV(a0, a1, a2); }
	public void glVertexAttribL2d(int a0, double a1, double a2) { delegate.glVertexAttribL2d(a0, a1, a2); }
	public void glVertexAttribL2dv(int a0, double[] a1, int a2) { delegate.glVertexAttribL2dv(a0, a1, a2); }
	public void glVertexAttribL2dv(int a0, DoubleBuffer a1) { delegate.glVertexAttribL2dv(a0, a1); }
	public void glVertexAttribL2i64NV(int a0, long a1, long a2) { delegate.glVertexAttribL2i64NV(a0, a1, a2); }
	public void glVertexAttribL2i64vNV(int a0, LongBuffer a1) { delegate.glVertexAttribL2i64vNV(a0, a1); }
	public void glVertexAttribL2i64vNV(int a0, long[] a1, int a2) { delegate.glVertexAttribL2i64vNV(a0, a1, a2); }
	public void glVertexAttribL2ui64NV(int a0, long a1, long a2) { delegate.glVertexAttribL2ui64NV(a0, a1, a2); }
	public void glVertexAttribL2ui64vNV(int a0, LongBuffer a1) { delegate.glVertexAttribL2ui64vNV(a0, a1); }
	public void glVertexAttribL2ui64vNV(int a0, long[] a1, int a2) { delegate.glVertexAttribL2ui64vNV(a0, a1, a2); }
	public void glVertexAttribL3d(int a0, double a1, double a2, double a3) { delegate.glVertexAttribL3d(a0, a1, a2, a3); }
	public void glVertexAttribL3dv(int a0, double[] a1, int a2) { delegate.glVertexAttribL3dv(a0, a1, a2); }
	public void glVertexAttribL3dv(int a0, DoubleBuffer a1) { delegate.glVertexAttribL3dv(a0, a1); }
	public void glVertexAttribL3i64NV(int a0, long a1, long a2, long a3) { delegate.glVertexAttribL3i64NV(a0, a1, a2, a3); }
	public void glVertexAttribL3i64vNV(int a0, LongBuffer a1) { delegate.glVertexAttribL3i64vNV(a0, a1); }
	public void glVertexAttribL3i64vNV(int a0, long[] a1, int a2) { delegate.glVertexAttribL3i64vNV(a0, a1, a2); }
	public void glVertexAttribL3ui64NV(int a0, long a1, long a2, long a3) { delegate.glVertexAttribL3ui64NV(a0, a1, a2, a3); }
	public void glVertexAttribL3ui64vNV(int a0, LongBuffer a1) { delegate.glVertexAttribL3ui64vNV(a0, a1); }
	public void glVertexAttribL3ui64vNV(int a0, long[] a1, int a2) { delegate.glVertexAttribL3ui64vNV(a0, a1, a2); }
	public void glVertexAttribL4d(int a0, double a1, double a2, double a3, double a4) { delegate.glVertexAttribL4d(a0, a1, a2, a3, a4); }
	public void glVertexAttribL4dv(int a0, double[] a1, int a2) { delegate.glVertexAttribL4dv(a0, a1, a2); }
	public void glVertexAttribL4dv(int a0, DoubleBuffer a1) { delegate.glVertexAttribL4dv(a0, a1); }
	public void glVertexAttribL4i64NV(int a0, long a1, long a2, long a3, long a4) { delegate.glVertexAttribL4i64NV(a0, a1, a2, a3, a4); }
	public void glVertexAttribL4i64vNV(int a0, LongBuffer a1) { delegate.glVertexAttribL4i64vNV(a0, a1); }
	public void glVertexAttribL4i64vNV(int a0, long[] a1, int a2) { delegate.glVertexAttribL4i64vNV(a0, a1, a2); }
	public void glVertexAttribL4ui64NV(int a0, long a1, long a2, long a3, long a4) { delegate.glVertexAttribL4ui64NV(a0, a1, a2, a3, a4); }
	public void glVertexAttribL4ui64vNV(int a0, LongBuffer a1) { delegate.glVertexAttribL4ui64vNV(a0, a1); }
	public void glVertexAttribL4ui64vNV(int a0, long[] a1, int a2) { delegate.glVertexAttribL4ui64vNV(a0, a1, a2); }
	public void glVertexAttribLFormatNV(int a0, int a1, int a2, int a3) { delegate.glVertexAttribLFormatNV(a0, a1, a2, a3); }
	public void glVertexAttribLPointer(int a0, int a1, int a2, int a3, long a4) { delegate.glVertexAttribLPointer(a0, a1, a2, a3, a4); }
	public void glVertexAttribParameteriAMD(int a0, int a1, int a2) { delegate.glVertexAttribParameteriAMD(a0, a1, a2); }
	public void glVertexAttribPointer(GLArrayData a0) { delegate.glVertexAttribPointer(a0); }
	public void glVertexAttribPointer(int a0, int a1, int a2, boolean a3, int a4, Buffer a5) { delegate.glVertexAttribPointer(a0, a1, a2, a3, a4, a5); }
	public void glVertexAttribPointer(int a0, int a1, int a2, boolean a3, int a4, long a5) { delegate.glVertexAttribPointer(a0, a1, a2, a3, a4, a5); }
	public void glVertexAttribPointerARB(int a0, int a1, int a2, boolean a3, int a4, Buffer a5) { delegate.glVertexAttribPointerARB(a0, a1, a2, a3, a4, a5); }
	public void glVertexAttribPointerARB(int a0, int a1, int a2, boolean a3, int a4, long a5) { delegate.glVertexAttribPointerARB(a0, a1, a2, a3, a4, a5); }
	public void glVertexAttribs1hv(int a0, int a1, ShortBuffer a2) { delegate.glVertexAttribs1hv(a0, a1, a2); }
	public void glVertexAttribs1hv(int a0, int a1, short[] a2, int a3) { delegate.glVertexAttribs1hv(a0, a1, a2, a3); }
	public void glVertexAttribs2hv(int a0, int a1, ShortBuffer a2) { delegate.glVertexAttribs2hv(a0, a1, a2); }
	public void glVertexAttribs2hv(int a0, int a1, short[] a2, int a3) { delegate.glVertexAttribs2hv(a0, a1, a2, a3); }
	public void glVertexAttribs3hv(int a0, int a1, ShortBuffer a2) { delegate.glVertexAttribs3hv(a0, a1, a2); }
	public void glVertexAttribs3hv(int a0, int a1, short[] a2, int a3) { delegate.glVertexAttribs3hv(a0, a1, a2, a3); }
	public void glVertexAttribs4hv(int a0, int a1, ShortBuffer a2) { delegate.glVertexAttribs4hv(a0, a1, a2); }
	public void glVertexAttribs4hv(int a0, int a1, short[] a2, int a3) { delegate.glVertexAttribs4hv(a0, a1, a2, a3); }
	public void glVertexBlendARB(int a0) { delegate.glVertexBlendARB(a0); }
	public void glVertexFormatNV(int a0, int a1, int a2) { delegate.glVertexFormatNV(a0, a1, a2); }
	public void glVertexPointer(GLArrayData a0) { delegate.glVertexPointer(a0); }
	public void glVertexPointer(int a0, int a1, int a2, Buffer a3) { delegate.glVertexPointer(a0, a1, a2, a3); }
	public void glVertexPointer(int a0, int a1, int a2, long a3) { delegate.glVertexPointer(a0, a1, a2, a3); }
	public void glVertexWeightPointerEXT(int a0, int a1, int a2, Buffer a3) { delegate.glVertexWeightPointerEXT(a0, a1, a2, a3); }
	public void glVertexWeightPointerEXT(int a0, int a1, int a2, long a3) { delegate.glVertexWeightPointerEXT(a0, a1, a2, a3); }
	public void glVertexWeightfEXT(float a0) { delegate.glVertexWeightfEXT(a0); }
	public void glVertexWeightfvEXT(float[] a0, int a1) { delegate.glVertexWeightfvEXT(a0, a1); }
	public void glVertexWeightfvEXT(FloatBuffer a0) { delegate.glVertexWeightfvEXT(a0); }
	public void glVertexWeighth(short a0) { delegate.glVertexWeighth(a0); }
	public void glVertexWeighthv(ShortBuffer a0) { delegate.glVertexWeighthv(a0); }
	public void glVertexWeighthv(short[] a0, int a1) { delegate.glVertexWeighthv(a0, a1); }
	public int glVideoCaptureNV(int a0, int[] a1, int a2, long[] a3, int a4) { return delegate.glVideoCaptureNV(a0, a1, a2, a3, a4); }
	public int glVideoCaptureNV(int a0, IntBuffer a1, LongBuffer a2) { return delegate.glVideoCaptureNV(a0, a1, a2); }
	public void glVideoCaptureStreamParameterdvNV(int a0, int a1, int a2, double[] a3, int a4) { delegate.glVideoCaptureStreamParameterdvNV(a0, a1, a2, a3, a4); }
	public void glVideoCaptureStreamParameterdvNV(int a0, int a1, int a2, DoubleBuffer a3) { delegate.glVideoCaptureStreamParameterdvNV(a0, a1, a2, a3); }
	public void glVideoCaptureStreamParameterfvNV(int a0, int a1, int a2, float[] a3, int a4) { delegate.glVideoCaptureStreamParameterfvNV(a0, a1, a2, a3, a4); }
	public void glVideoCaptureStreamParameterfvNV(int a0, int a1, int a2, FloatBuffer a3) { delegate.glVideoCaptureStreamParameterfvNV(a0, a1, a2, a3); }
	public void glVideoCaptureStreamParameterivNV(int a0, int a1, int a2, int[] a3, int a4) { delegate.glVideoCaptureStreamParameterivNV(a0, a1, a2, a3, a4); }
	public void glVideoCaptureStreamParameterivNV(int a0, int a1, int a2, IntBuffer a3) { delegate.glVideoCaptureStreamParameterivNV(a0, a1, a2, a3); }
	public void glViewport(int a0, int a1, int a2, int a3) { delegate.glViewport(a0, a1, a2, a3); }
	public void glWeightPointerARB(int a0, int a1, int a2, Buffer a3) { delegate.glWeightPointerARB(a0, a1, a2, a3); }
	public void glWeightPointerARB(int a0, int a1, int a2, long a3) { delegate.glWeightPointerARB(a0, a1, a2, a3); }
	public void glWeightbvARB(int a0, byte[] a1, int a2) { delegate.glWeightbvARB(a0, a1, a2); }
	public void glWeightbvARB(int a0, ByteBuffer a1) { delegate.glWeightbvARB(a0, a1); }
	public void glWeightdvARB(int a0, double[] a1, int a2) { delegate.glWeightdvARB(a0, a1, a2); }
	public void glWeightdvARB(int a0, DoubleBuffer a1) { delegate.glWeightdvARB(a0, a1); }
	public void glWeightfvARB(int a0, float[] a1, int a2) { delegate.glWeightfvARB(a0, a1, a2); }
	public void glWeightfvARB(int a0, FloatBuffer a1) { delegate.glWeightfvARB(a0, a1); }
	public void glWeightivARB(int a0, int[] a1, int a2) { delegate.glWeightivARB(a0, a1, a2); }
	public void glWeightivARB(int a0, IntBuffer a1) { delegate.glWeightivARB(a0, a1); }
	public void glWeightsvARB(int a0, ShortBuffer a1) { delegate.glWeightsvARB(a0, a1); }
	public void glWeightsvARB(int a0, short[] a1, int a2) { delegate.glWeightsvARB(a0, a1, a2); }
	public void glWeightubvARB(int a0, byte[] a1, int a2) { delegate.glWeightubvARB(a0, a1, a2); }
	public void glWeightubvARB(int a0, ByteBuffer a1) { delegate.glWeightubvARB(a0, a1); }
	public void glWeightuivARB(int a0, int[] a1, int a2) { delegate.glWeightuivARB(a0, a1, a2); }
	public void glWeightuivARB(int a0, IntBuffer a1) { delegate.glWeightuivARB(a0, a1); }
	public void glWeightusvARB(int a0, ShortBuffer a1) { delegate.glWeightusvARB(a0, a1); }
	public void glWeightusvARB(int a0, short[] a1, int a2) { delegate.glWeightusvARB(a0, a1, a2); }
	public void glWindowPos2d(double a0, double a1) { delegate.glWindowPos2d(a0, a1); }
	public void glWindowPos2dv(double[] a0, int a1) { delegate.glWindowPos2dv(a0, a1); }
	public void glWindowPos2dv(DoubleBuffer a0) { delegate.glWindowPos2dv(a0); }
	public void glWindowPos2f(float a0, float a1) { delegate.glWindowPos2f(a0, a1); }
	public void glWindowPos2fv(float[] a0, int a1) { delegate.glWindowPos2fv(a0, a1); }
	public void glWindowPos2fv(FloatBuffer a0) { delegate.glWindowPos2fv(a0); }
	public void glWindowPos2i(int a0, int a1) { delegate.glWindowPos2i(a0, a1); }
	public void glWindowPos2iv(int[] a0, int a1) { delegate.glWindowPos2iv(a0, a1); }
	public void glWindowPos2iv(IntBuffer a0) { delegate.glWindowPos2iv(a0); }
	public void glWindowPos2s(short a0, short a1) { delegate.glWindowPos2s(a0, a1); }
	public void glWindowPos2sv(ShortBuffer a0) { delegate.glWindowPos2sv(a0); }
	public void glWindowPos2sv(short[] a0, int a1) { delegate.glWindowPos2sv(a0, a1); }
	public void glWindowPos3d(double a0, double a1, double a2) { delegate.glWindowPos3d(a0, a1, a2); }
	public void glWindowPos3dv(double[] a0, int a1) { delegate.glWindowPos3dv(a0, a1); }
	public void glWindowPos3dv(DoubleBuffer a0) { delegate.glWindowPos3dv(a0); }
	public void glWindowPos3f(float a0, float a1, float a2) { delegate.glWindowPos3f(a0, a1, a2); }
	public void glWindowPos3fv(float[] a0, int a1) { delegate.glWindowPos3fv(a0, a1); }
	public void glWindowPos3fv(FloatBuffer a0) { delegate.glWindowPos3fv(a0); }
	public void glWindowPos3i(int a0, int a1, int a2) { delegate.glWindowPos3i(a0, a1, a2); }
	public void glWindowPos3iv(int[] a0, int a1) { delegate.glWindowPos3iv(a0, a1); }
	public void glWindowPos3iv(IntBuffer a0) { delegate.glWindowPos3iv(a0); }
	public void glWindowPos3s(short a0, short a1, short a2) { delegate.glWindowPos3s(a0, a1, a2); }
	public void glWindowPos3sv(ShortBuffer a0) { delegate.glWindowPos3sv(a0); }
	public void glWindowPos3sv(short[] a0, int a1) { delegate.glWindowPos3sv(a0, a1); }
	public void glWriteMaskEXT(int a0, int a1, int a2, int a3, int a4, int a5) { delegate.glWriteMaskEXT(a0, a1, a2, a3, a4, a5); }
	public boolean hasBasicFBOSupport() { return delegate.hasBasicFBOSupport(); }
	public boolean hasFullFBOSupport() { return delegate.hasFullFBOSupport(); }
	public boolean hasGLSL() { return delegate.hasGLSL(); }
	public boolean isExtensionAvailable(String a0) { return delegate.isExtensionAvailable(a0); }
	public boolean isFunctionAvailable(String a0) { return delegate.isFunctionAvailable(a0); }
	public boolean isGL() { return delegate.isGL(); }
	public boolean isGL2() { return delegate.isGL2(); }
	public boolean isGL2ES1() { return delegate.isGL2ES1(); }
	public boolean isGL2ES2() { return delegate.isGL2ES2(); }
	public boolean isGL2ES3() { return delegate.isGL2ES3(); }
	public boolean isGL2GL3() { return delegate.isGL2GL3(); }
	public boolean isGL3() { return delegate.isGL3(); }
	public boolean isGL3ES3() { return delegate.isGL3ES3(); }
	public boolean isGL3bc() { return delegate.isGL3bc(); }
	public boolean isGL3core() { return delegate.isGL3core(); }
	public boolean isGL4() { return delegate.isGL4(); }
	public boolean isGL4ES3() { return delegate.isGL4ES3(); }
	public boolean isGL4bc() { return delegate.isGL4bc(); }
	public boolean isGL4core() { return delegate.isGL4core(); }
	public boolean isGLES() { return delegate.isGLES(); }
	public boolean isGLES1() { return delegate.isGLES1(); }
	public boolean isGLES2() { return delegate.isGLES2(); }
	public boolean isGLES2Compatible() { return delegate.isGLES2Compatible(); }
	public boolean isGLES3() { return delegate.isGLES3(); }
	public boolean isGLES31Compatible() { return delegate.isGLES31Compatible(); }
	public boolean isGLES32Compatible() { return delegate.isGLES32Compatible(); }
	public boolean isGLES3Compatible() { return delegate.isGLES3Compatible(); }
	public boolean isGLcore() { return delegate.isGLcore(); }
	public boolean isNPOTTextureAvailable() { return delegate.isNPOTTextureAvailable(); }
	public boolean isPBOPackBound() { return delegate.isPBOPackBound(); }
	public boolean isPBOUnpackBound() { return delegate.isPBOUnpackBound(); }
	public boolean isTextureFormatBGRA8888Available() { return delegate.isTextureFormatBGRA8888Available(); }
	public boolean isVBOArrayBound() { return delegate.isVBOArrayBound(); }
	public boolean isVBOElementArrayBound() { return delegate.isVBOElementArrayBound(); }
	public GLBufferStorage mapBuffer(int a0, int a1) { return delegate.mapBuffer(a0, a1); }
	public GLBufferStorage mapBufferRange(int a0, long a1, long a2, int a3) { return delegate.mapBufferRange(a0, a1, a2, a3); }
	public GLBufferStorage mapNamedBufferEXT(int a0, int a1) { return delegate.mapNamedBufferEXT(a0, a1); }
	public GLBufferStorage mapNamedBufferRangeEXT(int a0, long a1, long a2, int a3) { return delegate.mapNamedBufferRangeEXT(a0, a1, a2, a3); }
	public void setSwapInterval(int a0) { delegate.setSwapInterval(a0); }
}
