/*
 * Turns pointer input read from Clock into a spring-damped scroll offset for a one-axis list, or
 * for a grid when cols is above 1, and reports which item a tap or long press picked. Call
 * configure first: it sets the box, item size and scroll limits, and every item index is divided
 * by scale. Each frame, nextFrame reads Clock and drags, selects or flings, and returns a fresh
 * StepResult. update then decays any fling and springs pos toward target. applyTo hands the
 * current clip and -pos translation to a ScaledGraphics.
 */
package app.game;

import app.core.Clock;
import app.core.ScaledGraphics;
import app.core.Static;
import app.core.TrigTable;

public final class SpringScroller {
   public int posX;
   public int scale, boxY, posY, boxWidth, boxHeight, boxX;
   /**
    * maxX and maxY are the largest scroll offsets; speed is the fling speed times EXIT_VEL;
    * targetX and targetY are where the spring heads, always kept within [0, max].
    */
   private int maxX, maxY, speed, targetX, targetY;
   /**
    * After each update these hold only a 0..15 remainder of the spring step, carried into the next
    * frame.
    */
   private int velocityX, velocityY;
   private int sampleIndex;
   /**
    * Recent pointer coordinates on the scroll axis, newest in slot 0, HIST_SIZE deep.
    */
   private int[] history;
   /**
    * Pointer coordinate at press time; set to POS_RESET once an item is selected, so the
    * long-press and tap checks cannot match again.
    */
   private int lastSample;
   private int frameCounter;
   private int cols;
   private boolean active;
   /**
    * True when the press landed during a fling; that press only stops the fling and never selects.
    */
   private boolean settled;
   private int accelX, accelY;
   private static SpringScroller instance;
   private static final int NO_INDEX = -1;
   private static final int IDLE_DELAY = 5;
   private static final int EXIT_VEL = 100;
   private static final int ACCEL_MULT = 9;
   private static final int FRICTION = 10;
   private static final int STOP_THRESH = -100;
   /**
    * Spring step: accel = (target - pos) << 2, and pos moves by velocity >> 4, so each frame
    * covers about a quarter of the gap.
    */
   private static final int ACCEL_SHIFT = 2;
   private static final int VEL_SHIFT = 4;
   private static final int VEL_MASK = 15;
   private static final int POS_RESET = -1000;
   private static final int TAP_DELTA = 20;
   private static final int HIST_SIZE = 3;
   private boolean horizontal;

   static {
      Static.regClass(180);
      cinitclone();
   }

   public SpringScroller() {
      // With horizontal true by default, the Y axis scrolls until configure says otherwise.
      this.history = new int[HIST_SIZE];
      this.horizontal = true;
   }



   /**
    * Box origin, scale, cols, speed and the press state are kept, so configure must run again
    * before scrolling.
    */
   public void resetFields() {
      this.targetY = this.targetX = 0;
      this.posY = this.posX = 0;
      this.accelY = this.accelX = 0;
      this.velocityY = this.velocityX = 0;
      this.maxY = this.maxX = 0;
      this.boxHeight = this.boxWidth = 0;
   }

   public StepResult nextFrame() {
      // When horizontal is true, nextFrameV scrolls along Y but samples Clock.clockX; nextFrameH
      // scrolls along X and samples Clock.clockY.
      if (this.horizontal) {
         return this.nextFrameV();
      } else {
         return this.nextFrameH();
      }
   }

   private StepResult nextFrameV() {
      final SpringScroller scrollRef = this;
      final int boxOriginX = scrollRef.boxX;
      final int boxOriginY = scrollRef.boxY;
      final int boxExtentX = scrollRef.boxWidth;
      final int boxExtentY = scrollRef.boxHeight;
      if (Clock.running) {
         // A new press inside the box fills all of history with the press coordinate, so the first
         // drag delta is measured from the press point.
         if (!scrollRef.active && Clock.contains(boxOriginX, boxOriginY, boxExtentX, boxExtentY)) {
            int hi = 0;
            while (hi < scrollRef.history.length) {
               scrollRef.history[hi] = Clock.clockX;
               hi++;
            }
            scrollRef.lastSample = Clock.clockX;
            scrollRef.active = true;
            scrollRef.sampleIndex = NO_INDEX;
            // A press while speed is nonzero marks the gesture settled, and zeroing speed halts
            // the fling at once.
            boolean wasSettled = scrollRef.speed != 0;
            scrollRef.settled = wasSettled;
            scrollRef.speed = 0;
         } else if (scrollRef.active) {
            scrollRef.frameCounter++;
            // pointer held still long enough: select the item under it
            if (scrollRef.frameCounter > IDLE_DELAY && scrollRef.lastSample == Clock.clockX && !scrollRef.settled) {
               // lastSample never follows the drag, so this fires only once the pointer is back
               // exactly at the press point on the sixth or later active frame.
               scrollRef.lastSample = POS_RESET;
               if (scrollRef.cols > 1) {
                  // Example: targetY 40, clockX 70, boxY 10, scale 20 gives row 5; with targetX 0,
                  // clockY 35, boxX 5 the col is 1, so with cols 3 the index is 16.
                  int row = (scrollRef.targetY + Clock.clockX - boxOriginY) / scrollRef.scale;
                  int col = (scrollRef.targetX + Clock.clockY - boxOriginX) / scrollRef.scale;
                  scrollRef.sampleIndex = row * scrollRef.cols + col;
               } else {
                  scrollRef.sampleIndex = (scrollRef.targetY + Clock.clockX - boxOriginY) / scrollRef.scale;
               }
            }
            // Movement since last frame; any motion cancels a pending selection.
            int delta = Clock.clockX - scrollRef.history[0];
            if (delta != 0 && scrollRef.sampleIndex != NO_INDEX) {
               scrollRef.sampleIndex = NO_INDEX;
            }
            int hi = scrollRef.history.length - 1;
            while (hi > 0) {
               scrollRef.history[hi] = scrollRef.history[hi - 1];
               hi--;
            }
            scrollRef.history[0] = Clock.clockX;
            // The target moves by the full delta but stays clamped to [0, maxY], while posY may
            // leave that range so the content can overshoot.
            scrollRef.targetY -= delta;
            if (scrollRef.targetY < 0) {
               scrollRef.targetY = 0;
            }
            if (scrollRef.targetY > scrollRef.maxY) {
               scrollRef.targetY = scrollRef.maxY;
            }
            // dragging past the edges moves at half speed
            if (scrollRef.posY < 0 || scrollRef.posY > scrollRef.maxY) {
               delta /= 2;
            }
            // posY follows the finger directly; update leaves it alone while active.
            scrollRef.posY -= delta;
         }
      }
      int redraw = 0;
      // Release handling: a tap, the end of a long press, or a fling or bounce-back.
      if (Clock.pending && scrollRef.active) {
         int v = Clock.clockX - scrollRef.history[0];
         Clock.pending = false;
         // It is a tap if this frame moved less than 20 and the pointer ended within 20 of the
         // press point.
         if (TrigTable.abs(v) < TAP_DELTA
            && TrigTable.abs(Clock.clockX - scrollRef.lastSample) < TAP_DELTA
            && !scrollRef.settled) {
            scrollRef.speed = 0;
            // Setting the target to the current position, clamped to [0, maxY], stops the spring
            // where the content is, or pulls it back inside the edge.
            scrollRef.targetY = Math.max(0, Math.min(scrollRef.posY, scrollRef.maxY));
            scrollRef.lastSample = POS_RESET;
            if (scrollRef.cols > 1) {
               int row = (scrollRef.targetY + Clock.clockX - boxOriginY) / scrollRef.scale;
               int col = (scrollRef.targetX + Clock.clockY - boxOriginX) / scrollRef.scale;
               scrollRef.sampleIndex = row * scrollRef.cols + col;
            } else {
               scrollRef.sampleIndex = (scrollRef.targetY + Clock.clockX - boxOriginY) / scrollRef.scale;
            }
            redraw = 1;
            scrollRef.frameCounter = 0;
         } else if (scrollRef.sampleIndex != NO_INDEX && scrollRef.frameCounter > IDLE_DELAY) {
            redraw = 1;
            scrollRef.frameCounter = 0;
         } else if (scrollRef.sampleIndex == NO_INDEX && !scrollRef.settled) {
            // Released while overshooting: aim at the nearest edge so update springs the content
            // back.
            if (scrollRef.posY < 0) {
               scrollRef.targetY = 0;
            } else if (scrollRef.posY > scrollRef.maxY) {
               scrollRef.targetY = scrollRef.maxY;
            } else {
               // fling speed from the last three movement samples
               int d = Clock.clockX - scrollRef.history[0]
                  + (scrollRef.history[0] - scrollRef.history[1])
                  + (scrollRef.history[1] - scrollRef.history[2]);
               // The sum telescopes to clock - history[2]. Example: d = 25 gives dir 10 and speed
               // -1000; any |d| of 10 or less gives speed 0, so a fling always starts at ±1000.
               int dir = d > FRICTION ? FRICTION : (d < -FRICTION ? -FRICTION : 0);
               scrollRef.speed = -dir * EXIT_VEL;
            }
         }
         // The pointer is released, so update may move pos again.
         scrollRef.active = false;
         scrollRef.frameCounter = 0;
         Clock.pending = false;
      }
      StepResult r = new StepResult();
      r.index = scrollRef.sampleIndex;
      // visible is true only on the frame that completes a tap or a long press.
      r.visible = (redraw & 1) != 0;
      r.active = scrollRef.active;
      return r;
   }

   /**
    * Mirrors nextFrameV along X; the index always uses the single-column formula and ignores cols.
    */
   private StepResult nextFrameH() {
      final SpringScroller scrollRef = this;
      final int boxOriginX = scrollRef.boxX;
      final int boxOriginY = scrollRef.boxY;
      final int boxExtentX = scrollRef.boxWidth;
      final int boxExtentY = scrollRef.boxHeight;
      if (Clock.running) {
         if (!scrollRef.active && Clock.contains(boxOriginX, boxOriginY, boxExtentX, boxExtentY)) {
            int hi = 0;
            while (hi < scrollRef.history.length) {
               scrollRef.history[hi] = Clock.clockY;
               hi++;
            }
            scrollRef.lastSample = Clock.clockY;
            scrollRef.active = true;
            scrollRef.sampleIndex = NO_INDEX;
            boolean wasSettled = scrollRef.speed != 0;
            scrollRef.settled = wasSettled;
            scrollRef.speed = 0;
         } else if (scrollRef.active) {
            scrollRef.frameCounter++;
            // pointer held still long enough: select the item under it
            if (scrollRef.frameCounter > IDLE_DELAY && scrollRef.lastSample == Clock.clockY && !scrollRef.settled) {
               scrollRef.lastSample = POS_RESET;
               scrollRef.sampleIndex = (scrollRef.targetX + Clock.clockY - boxOriginX) / scrollRef.scale;
            }
            int delta = Clock.clockY - scrollRef.history[0];
            if (delta != 0 && scrollRef.sampleIndex != NO_INDEX) {
               scrollRef.sampleIndex = NO_INDEX;
            }
            int hi = scrollRef.history.length - 1;
            while (hi > 0) {
               scrollRef.history[hi] = scrollRef.history[hi - 1];
               hi--;
            }
            scrollRef.history[0] = Clock.clockY;
            scrollRef.targetX -= delta;
            if (scrollRef.targetX < 0) {
               scrollRef.targetX = 0;
            }
            if (scrollRef.targetX > scrollRef.maxX) {
               scrollRef.targetX = scrollRef.maxX;
            }
            // dragging past the edges moves at half speed
            if (scrollRef.posX < 0 || scrollRef.posX > scrollRef.maxX) {
               delta /= 2;
            }
            scrollRef.posX -= delta;
         }
      }
      int redraw = 0;
      if (Clock.pending && scrollRef.active) {
         int v = Clock.clockY - scrollRef.history[0];
         Clock.pending = false;
         if (TrigTable.abs(v) < TAP_DELTA
            && TrigTable.abs(Clock.clockY - scrollRef.lastSample) < TAP_DELTA
            && !scrollRef.settled) {
            scrollRef.speed = 0;
            // Clamping pos into [0, maxX] stops the spring where the content is, or pulls it back
            // inside the edge.
            scrollRef.targetX = Math.max(0, Math.min(scrollRef.posX, scrollRef.maxX));
            scrollRef.lastSample = POS_RESET;
            scrollRef.sampleIndex = (scrollRef.targetX + Clock.clockY - boxOriginX) / scrollRef.scale;
            scrollRef.frameCounter = 0;
            redraw = 1;
         } else if (scrollRef.sampleIndex != NO_INDEX && scrollRef.frameCounter > IDLE_DELAY) {
            scrollRef.frameCounter = 0;
            redraw = 1;
         } else if (scrollRef.sampleIndex == NO_INDEX && !scrollRef.settled) {
            if (scrollRef.posX < 0) {
               scrollRef.targetX = 0;
            } else if (scrollRef.posX > scrollRef.maxX) {
               scrollRef.targetX = scrollRef.maxX;
            } else {
               // fling speed from the last three movement samples
               int d = Clock.clockY - scrollRef.history[0]
                  + (scrollRef.history[0] - scrollRef.history[1])
                  + (scrollRef.history[1] - scrollRef.history[2]);
               int dir = d > FRICTION ? FRICTION : (d < -FRICTION ? -FRICTION : 0);
               scrollRef.speed = -dir * EXIT_VEL;
            }
         }
         scrollRef.active = false;
         scrollRef.frameCounter = 0;
         Clock.pending = false;
      }
      StepResult r = new StepResult();
      r.index = scrollRef.sampleIndex;
      r.visible = (redraw & 1) != 0;
      r.active = scrollRef.active;
      return r;
   }

   /**
    * A fling only runs while the pointer is up; the spring then runs separately on each axis.
    */
   public void update() {
      if (this.speed != 0 && !this.active) {
         if (this.horizontal) {
            // speed / EXIT_VEL moves the target 10 pixels per frame at ±1000. Inside the limits
            // pos snaps to target; at an edge only the target clamps, and the spring catches pos
            // up.
            this.targetY += this.speed / EXIT_VEL;
            if (this.targetY < 0) {
               this.targetY = 0;
            } else if (this.targetY > this.maxY) {
               this.targetY = this.maxY;
            } else {
               this.posY = this.targetY;
            }
         } else {
            this.targetX += this.speed / EXIT_VEL;
            if (this.targetX < 0) {
               this.targetX = 0;
            } else if (this.targetX > this.maxX) {
               this.targetX = this.maxX;
            } else {
               this.posX = this.targetX;
            }
         }
         // Decays speed by 9/10 each frame: -1000, -900, -810 and so on; once it falls between
         // -100 and 100, such as 110 to 99, it is zeroed.
         this.speed = this.speed * ACCEL_MULT / FRICTION;
         if (this.speed < EXIT_VEL && this.speed > STOP_THRESH) {
            this.speed = 0;
         }
      }

      // spring toward the target, keeping the fractional part in the low bits
      if (this.posX != this.targetX && this.active == false) {
         // Example: a gap of 10 gives accel 40 and velocity 40; pos moves 40 >> 4 = 2 and velocity
         // keeps 40 & 15 = 8. A gap of -10 moves -3, since >> rounds down.
         this.accelX = (this.targetX - this.posX) << ACCEL_SHIFT;
         this.velocityX += this.accelX;
         this.posX += this.velocityX >> VEL_SHIFT;
         this.velocityX &= VEL_MASK;
      }

      if (this.posY != this.targetY && this.active == false) {
         this.accelY = (this.targetY - this.posY) << ACCEL_SHIFT;
         this.velocityY += this.accelY;
         this.posY += this.velocityY >> VEL_SHIFT;
         this.velocityY &= VEL_MASK;
      }
   }

   /**
    * The vertical argument picks the axis and largeMode becomes the column count. Only that axis
    * gets a new limit; the other keeps its old value.
    */
   public void configure(int itemCount, int itemSize, int offsetX, int offsetY,
         int width, int height, boolean vertical, int largeMode) {
      this.boxX = offsetX;
      this.boxY = offsetY;
      this.scale = itemSize;
      this.boxWidth = width;
      this.boxHeight = height;
      this.horizontal = vertical;
      this.cols = largeMode;
      if (this.horizontal) {
         // Example: 10 items of 20 in a box 100 high gives maxY 100; 3 items give -40, which is
         // clamped to 0.
         this.maxY = itemCount * itemSize - height;
      } else {
         this.maxX = itemCount * itemSize - width;
      }
      if (this.maxY < 0) {
         this.maxY = 0;
      }
      if (this.maxX < 0) {
         this.maxX = 0;
      }
   }

   public void setOffset(int value) {
      if (this.horizontal) {
         // Centres the item at offset value: value 60, boxHeight 100, scale 20 gives target 20,
         // then clamps to [0, maxY]; pos is left for the spring to move.
         this.targetY = value - (this.boxHeight - this.scale) / 2;
         if (this.targetY < 0) {
            this.targetY = 0;
         }
         if (this.targetY > this.maxY) {
            this.targetY = this.maxY;
         }
      } else {
         this.targetX = value - (this.boxWidth - this.scale) / 2;
         if (this.targetX < 0) {
            this.targetX = 0;
         }
         if (this.targetX > this.maxX) {
            this.targetX = this.maxX;
         }
      }
   }

   public void applyTo(ScaledGraphics g) {
      // The clip is one pixel shorter than the box. The graphics is then translated by the
      // negative of its reported offset, and after that by -pos.
      g.setClip(this.boxX, this.boxY, this.boxWidth, this.boxHeight - 1);
      g.translate(-g.getOffsetX(), -g.getOffsetY());
      g.translate(-this.posX, -this.posY);
   }

   /**
    * Same as the one-argument form, but with the caller's clip rectangle in place of the box.
    */
   public void applyTo(ScaledGraphics g, int clipX, int clipY, int clipW, int clipH) {
      g.setClip(clipX, clipY, clipW, clipH - 1);
      g.translate(-g.getOffsetX(), -g.getOffsetY());
      g.translate(-this.posX, -this.posY);
   }

   /**
    * Lazily creates one shared scroller that all callers reuse.
    */
   public static SpringScroller getInstance() {
      if (instance == null) {
         instance = new SpringScroller();
      }
      return instance;
   }

   // constants are literals, so there is nothing to re-initialise
   public static void cinitclone() {}

   public static void clears() {}

}
