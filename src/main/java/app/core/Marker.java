/*
 * Draws and animates map markers whose look comes from a shared ItemDef table. The constructor
 * picks a definition from defs by type index, so defs must be filled before any Marker is built.
 * update chooses an overlay frame from Game.sprites once per clear, using the current unit's mode,
 * inventory slot and schedule. render then draws that overlay and steps it forward. resetAll
 * clears every overlay so the next update chooses again. Every numeric literal is read from the
 * constants table, which the static block fills at class load.
 */
package app.core;

public final class Marker extends Unit {
	/**
	 * Indexed by the constructor's t, so a null array or an out-of-range type fails there.
	 */
	public static ItemDef[] defs;
	public ItemDef def;
	
	/**
	 * Twenty-four entries set in initConstants, for example [0x00]=0, [0x03]=1, [0x05]=2. The
	 * numbers below are these values.
	 */
	private static int[] constants;
	
	static {
		Static.regClass(114);
		cinitclone();
	}
	
	public static void cinitclone() {
		initConstants();
	}
	
	private static void initConstants() {
		constants = new int[0x18];
		constants[0x00] = 0;
		constants[0x01] = -1;
		constants[0x02] = 7;
		constants[0x03] = 1;
		constants[0x04] = 9;
		constants[0x05] = 2;
		constants[0x06] = 3;
		constants[0x07] = 10;
		constants[0x08] = 4;
		constants[0x09] = 5;
		constants[0x0A] = 11;
		constants[0x0B] = 6;
		constants[0x0C] = 62;
		constants[0x0D] = 57;
		constants[0x0E] = 15;
		constants[0x0F] = 13;
		constants[0x10] = 988;
		constants[0x11] = 33;
		constants[0x12] = 1060;
		constants[0x13] = 31;
		constants[0x14] = 1291;
		constants[0x15] = 27;
		constants[0x16] = 1224;
		constants[0x17] = 24;
	}
	
	/**
	 * x, y and p are inherited Unit fields. def is taken from defs here rather than passed in.
	 */
	public Marker(final int p, final int x, final int y, final int t) {
		this.x = x;
		this.y = y;
		this.p = p;
		this.def = defs[t];
	}
	
	@Override
	public void render(final ScaledGraphics graphics) {
		// Nothing is drawn when the marker is not visible or when p is 15. A nonzero hidden hands
		// drawing to Unit.render instead.
		if (this.isVisible() && p != constants[0x0E]) {
			if (hidden != 0) {
				super.render(graphics);
				
				return;
			}
			
			if (this.def != null) {
				// Types 13, 31 and 27 each draw one fixed sprite, plus a selection sprite above
				// when this is the current unit's selection. Each returns early, so none of them
				// draws layers, an overlay or a label.
				if (this.def.type == constants[0x0F]) {
					if (Unit.current().selected != null && Unit.current().selected.equals(this)) {
						Gfx.drawSprite(graphics, constants[0x10], x, y - this.height - constants[0x03], constants[0x00], constants[0x11]);
					}
					
					Gfx.drawSprite(graphics, constants[0x12], x, y, constants[0x00], constants[0x11]);
					
					// Type 13 also prints GameState.score. With a font height of 12 the text sits
					// at y - 10 - 2 - 12 = y - 24.
					FontRenderer.smallFont.drawText(graphics, String.valueOf(GameState.score), x, y - constants[0x07] - constants[0x05] - FontRenderer.font.getFontHeight(), constants[0x05]);
					
					return;
				} else if (this.def.type == constants[0x13]) {
					if (Unit.current().selected != null && Unit.current().selected.equals(this)) {
						Gfx.drawSprite(graphics, constants[0x10], x, y - this.height - constants[0x03], constants[0x00], constants[0x11]);
					}
					
					Gfx.drawSprite(graphics, constants[0x14], x, y, constants[0x00], constants[0x11]);
					
					return;
				} else if (this.def.type == constants[0x15]) {
					if (Unit.current().selected != null && Unit.current().selected.equals(this)) {
						Gfx.drawSprite(graphics, constants[0x10], x, y - this.height - constants[0x03], constants[0x00], constants[0x11]);
					}
					
					Gfx.drawSprite(graphics, constants[0x16], x, y, constants[0x00], constants[0x11]);
					
					return;
				}
				
				// Every other type is drawn as three layers taken from the sheets named by code,
				// gap and extra.
				final Sheet base = Game.sheets[this.def.code];
				final Sheet head = Game.sheets[this.def.gap];
				final Sheet body = Game.sheets[this.def.extra];
				
				// positionOffsets[altitude][layer] holds {item index, x offset, y offset}. For
				// unitType 1 the x offsets are added; otherwise they are subtracted and drawSprite
				// gets 2 and 24 instead of 0 and 0. For example, an offset of 5 and an item x of 1
				// draw at x+6 in the first case and at x-6 in the second.
				if (unitType == constants[0x03]) {
					Gfx.drawSprite(
						graphics, base.items[positionOffsets[altitude][constants[0x00]][constants[0x00]]].index,
						x + positionOffsets[altitude][constants[0x00]][constants[0x03]] + base.items[positionOffsets[altitude][constants[0x00]][constants[0x00]]].x,
						y - positionOffsets[altitude][constants[0x00]][constants[0x05]] + base.items[positionOffsets[altitude][constants[0x00]][constants[0x00]]].y,
						constants[0x00],
						constants[0x00]
					);
					
					Gfx.drawSprite(
						graphics, head.items[positionOffsets[altitude][constants[0x03]][constants[0x00]]].index,
						x + positionOffsets[altitude][constants[0x03]][constants[0x03]] + head.items[positionOffsets[altitude][constants[0x03]][constants[0x00]]].x,
						y - positionOffsets[altitude][constants[0x03]][constants[0x05]] + head.items[positionOffsets[altitude][constants[0x03]][constants[0x00]]].y,
						constants[0x00],
						constants[0x00]
					);
					
					Gfx.drawSprite(
						graphics, body.items[positionOffsets[altitude][constants[0x05]][constants[0x00]]].index,
						x + positionOffsets[altitude][constants[0x05]][constants[0x03]] + body.items[positionOffsets[altitude][constants[0x05]][constants[0x00]]].x,
						y - positionOffsets[altitude][constants[0x05]][constants[0x05]] + body.items[positionOffsets[altitude][constants[0x05]][constants[0x00]]].y,
						constants[0x00],
						constants[0x00]
					);
				} else {
					Gfx.drawSprite(
						graphics, base.items[positionOffsets[altitude][constants[0x00]][constants[0x00]]].index,
						x - positionOffsets[altitude][constants[0x00]][constants[0x03]] - base.items[positionOffsets[altitude][constants[0x00]][constants[0x00]]].x,
						y - positionOffsets[altitude][constants[0x00]][constants[0x05]] + base.items[positionOffsets[altitude][constants[0x00]][constants[0x00]]].y,
						constants[0x05], constants[0x17]
					);
					
					Gfx.drawSprite(
						graphics, head.items[positionOffsets[altitude][constants[0x03]][constants[0x00]]].index,
						x - positionOffsets[altitude][constants[0x03]][constants[0x03]] - head.items[positionOffsets[altitude][constants[0x03]][constants[0x00]]].x,
						y - positionOffsets[altitude][constants[0x03]][constants[0x05]] + head.items[positionOffsets[altitude][constants[0x03]][constants[0x00]]].y,
						constants[0x05], constants[0x17]
					);
					
					Gfx.drawSprite(
						graphics, body.items[positionOffsets[altitude][constants[0x05]][constants[0x00]]].index,
						x - positionOffsets[altitude][constants[0x05]][constants[0x03]] - body.items[positionOffsets[altitude][constants[0x05]][constants[0x00]]].x,
						y - positionOffsets[altitude][constants[0x05]][constants[0x05]] + body.items[positionOffsets[altitude][constants[0x05]][constants[0x00]]].y,
						constants[0x05], constants[0x17]
					);
				}
				
				// The overlay is the frame chosen in update. resetAll sets animation to -1, which
				// skips this block until a new frame is chosen. At the end of frame.items the
				// index wraps back to 0.
				if (animation >= 0 && frame != null && hidden == 0) {
					Gfx.drawSprite(
						graphics, frame.items[animation].index,
						x + frame.items[animation].x,
						y + frame.items[animation].y,
						constants[0x00],
						constants[0x06]
					);
					
					// advance the animation on every second tick
					if (Clock.timer % constants[0x05] == 0) {
						animation++;
						
						if (animation >= frame.items.length) {
							animation = constants[0x00];
						}
					}
				}
				
				// The label reads "label [type]", so label "A" with type 4 prints "A [4]". A
				// selected marker's label sits 7 pixels above the font height and is followed by a
				// selection sprite. An unselected marker's label sits 3 pixels above it.
				if (Unit.current().selected != null && Unit.current().selected.equals(this)) {
					FontRenderer.largeFont.drawText(
						graphics,
						this.def.label + " [" + this.def.type + "]",
						x,
						y - this.height - FontRenderer.font.getFontHeight() - constants[0x02],
						constants[0x05],
						FontRenderer.font
					);
					
					Gfx.drawSprite(
						graphics, constants[0x10],
						x,
						y - this.height - constants[0x05],
						constants[0x00],
						constants[0x11]
					);
					
					return;
				}
				
				FontRenderer.largeFont.drawText(
					graphics,
					this.def.label + " [" + this.def.type + "]",
					x,
					y - this.height - constants[0x06] - FontRenderer.font.getFontHeight(),
					constants[0x05],
					FontRenderer.font
				);
			}
		}
	}
	
	@Override
	public void update() {
		// A frame is chosen only while none is set. Once set, it stays until resetAll clears it.
		if (this.frame == null) {
			// item type that matches each input slot index
			final byte[] lut = new byte[constants[0x02]];
			
			lut[constants[0x00]] = (byte)constants[0x01];
			lut[constants[0x03]] = (byte)constants[0x04];
			lut[constants[0x05]] = (byte)constants[0x04];
			lut[constants[0x06]] = (byte)constants[0x07];
			lut[constants[0x08]] = (byte)constants[0x07];
			lut[constants[0x09]] = (byte)constants[0x0A];
			lut[constants[0x0B]] = (byte)constants[0x0A];
			
			// Applies while the mode is 9 or 10 and a slot above 0 is chosen whose mapped type
			// equals this definition's type.
			if (Unit.current().mode >= constants[0x04] && Unit.current().mode <= constants[0x07] && Unit.current().inputManager.inventoryIndex > 0 && lut[Unit.current().inputManager.inventoryIndex] == this.def.type) {
				// With no schedule, frame constants[0x0D] is used. With a schedule, frame
				// constants[0x0C] is used only when y + 1 equals graphics.length. Otherwise the
				// frame stays null and the choice is retried on the next update.
				if (Unit.current().schedule == null) {
					this.frame = Game.sprites[constants[0x0D]];
					this.animation = constants[0x00];
				} else if (Unit.current().schedule != null) {
					if (Unit.current().schedule.y + constants[0x03] == Unit.current().schedule.graphics.length) {
						this.frame = Game.sprites[constants[0x0C]];
						this.animation = constants[0x00];
					}
				}
			} else {
				// Otherwise the selected type is read fresh from input and compared with this
				// definition's type.
				Game.retrieveInput();
				
				final byte selectedType = Game.selectedType();
				
				if (Unit.current().schedule == null && selectedType == this.def.type) {
					this.frame = Game.sprites[constants[0x0D]];
					this.animation = constants[0x00];
				} else if (Unit.current().schedule != null) {
					if (selectedType == this.def.type) {
						// Unlike the branch above, a schedule that has not reached y + 1 ==
						// graphics.length still gets a frame, constants[0x0D].
						if (Unit.current().schedule.y + constants[0x03] == Unit.current().schedule.graphics.length) {
							this.frame = Game.sprites[constants[0x0C]];
						} else {
							this.frame = Game.sprites[constants[0x0D]];
						}
						
						this.animation = constants[0x00];
					}
				}
			}
		}
		
		// Runs whether or not a frame was chosen.
		super.update();
	}
	
	/**
	 * Casts every element of Game.units to Marker, so any other unit type there throws
	 * ClassCastException. Setting animation to -1 keeps render from drawing the overlay until
	 * update chooses a frame again.
	 */
	public static void resetAll() {
		for (int i = constants[0x00]; i < Game.units.size(); i++) {
			final Marker unit = (Marker)Game.units.elementAt(i);
			
			unit.frame = null;
			unit.animation = constants[0x01];
		}
	}
	
	public static void clears() {
	}
}
