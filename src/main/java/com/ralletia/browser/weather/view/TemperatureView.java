/*
 * Draws a horizontal bar. A translucent white rounded track covers the whole view, and a rounded
 * gradient bar is drawn over it. updateGradient computes the gradient bar's edges from
 * currentValue, rangeStart and rangeEnd. onSizeChanged reruns it because the edges scale with the
 * width. onDraw only reads barBounds, so changing the three long fields has no visible effect
 * until updateGradient is called.
 */
package com.ralletia.browser.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.appevents.W;

import app.startup.AppUtils;

public final class TemperatureView extends View {
   public final RectF barBounds;
   public final Paint trackPaint;
   public final Paint gradientPaint;
   public final int startColor;
   public final int endColor;
   public final float cornerRadius;
   public long currentValue;
   public long rangeStart;
   public long rangeEnd;

   public TemperatureView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.trackPaint = new Paint();
      this.gradientPaint = new Paint();
      Context viewContext = this.getContext();
      // Corner radius of 2dp, converted to pixels once for both rounded rectangles.
      this.cornerRadius = AppUtils.dpToPx(viewContext, 2.0F);
      this.startColor = Color.parseColor(W.Wwv(new byte[]{}, new byte[]{}));
      this.endColor = Color.parseColor(W.Wwv(new byte[]{}, new byte[]{}));
      this.barBounds = new RectF();
      this.trackPaint.setAntiAlias(true);
      this.gradientPaint.setAntiAlias(true);
      this.trackPaint.setColor(-1);
      // Alpha 64 out of 255 makes the white track about one quarter opaque.
      this.trackPaint.setAlpha(64);
   }

   // Places the gradient bar for currentValue between rangeStart and rangeEnd.
   public final void updateGradient() {
      float right;
      float left;
      // Equal ends would give a zero range and a division by zero for scale, so the bar spans the
      // full width instead.
      if (this.rangeStart == this.rangeEnd) {
         right = (float)this.getWidth();
         left = 0.0F;
      } else {
         float range = (float)Math.abs(this.rangeStart - this.rangeEnd);
         float scale = (float)this.getWidth() / range;
         long divisor = 2L;
         float halfRange = range / (float)divisor;
         // Example with width 100, rangeStart 0, rangeEnd 20 and currentValue 5. This gives range
         // 20, scale 5 and halfRange 10. left = 50 − |10 − 15|·5 = 25.
         left = (float)this.getWidth() / (float)divisor - Math.abs(halfRange - (float)Math.abs(this.currentValue - this.rangeEnd)) * scale;
         // Values outside the range can push the edge past zero, so it is clamped to the view.
         if (left < 0.0F) {
            left = 0.0F;
         }

         // Same example: right = 100 − |10 − 5|·5 = 75, so the bar covers 25 to 75.
         float candidateRight = (float)this.getWidth() - Math.abs(halfRange - (float)Math.abs(this.currentValue - this.rangeStart)) * scale;
         right = candidateRight;
         if (candidateRight > (float)this.getWidth()) {
            right = (float)this.getWidth();
         }
      }

      this.barBounds.top = 0.0F;
      this.barBounds.bottom = (float)this.getHeight();
      this.barBounds.left = left;
      this.barBounds.right = right;
      // The gradient runs exactly from left to right, so the bar always shows the full
      // start-to-end colour range. CLAMP holds the end colours outside that span.
      this.gradientPaint.setShader(new LinearGradient(left, 0.0F, right, 0.0F, this.startColor, this.endColor, Shader.TileMode.CLAMP));
      // Schedules onDraw so the new bounds and shader are painted.
      this.invalidate();
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      this.updateGradient();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      canvas.drawRoundRect(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight(), this.cornerRadius, this.cornerRadius, this.trackPaint);
      canvas.drawRoundRect(this.barBounds, this.cornerRadius, this.cornerRadius, this.gradientPaint);
   }
}
