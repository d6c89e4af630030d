/*
 * Gives each non-player actor an overlay animation and its own drawing, on top of what Unit
 * already does. update picks an overlay only while none is set, from getInstance() task and class
 * state or from a command read through GameState, then calls Unit.update. paint draws either one
 * fixed sprite for levels 13, 31 and 27, or three layered cells from the SpriteInfo grids followed
 * by the overlay and a label. paint also moves the overlay to its next frame. resetAll clears
 * every actor's overlay so update chooses again. infoTable must be filled before any actor is
 * built.
 */
package app.game;

public final class SpriteActor extends Unit{
    
    /**
     * The descriptor taken from infoTable in the constructor. It is a shared reference, and paint
     * reads its level, label and frame-set indices.
     */
    public SpriteInfo info;
    //***************************************************
    public static void resetAll(){

        int index;

        // Every entry of GameState.npcs is cast to SpriteActor, so any other type there throws
        // ClassCastException. A null animation makes the next update pick an overlay again. Both
        // that and frameIndex -1 stop paint from drawing the old overlay in the meantime.
        for (index = 0;
            index < GameState.npcs.size();
            index++)
        {
            SpriteActor actor =
                    (SpriteActor) GameState.npcs.elementAt(index);

            actor.animation = null;
            actor.frameIndex = -1;

        }

    }
    //***************************************************
    public static SpriteInfo[] infoTable;
    //***************************************************
    public SpriteActor(int initialState, int posX, int posY, int infoIndex){

        x = posX;
        y = posY;
        state = initialState;

        // infoIndex must be a valid index into infoTable, which has to be populated before any
        // actor is constructed.
        info = infoTable[infoIndex];

    }
    //***************************************************
    public final void update(){

        // An overlay is only chosen while none is active, so one set earlier keeps looping until
        // resetAll clears it.
        if (null == animation) {

            // level expected for each renderer index
            byte[] levels = new byte[7];
            // The table is indexed by classId 1 to 6. Slot 0 is never read, because classId > 0 is
            // tested first and && short-circuits. A classId above 6 throws
            // ArrayIndexOutOfBoundsException.
            levels[0] = -1;
            levels[1] = 9;
            levels[2] = 9;
            levels[3] = 10;
            levels[4] = 10;
            levels[5] = 11;
            levels[6] = 11;

            // This branch needs taskId 9 or 10 and this actor's level to equal the table entry for
            // classId; for example, classId 3 needs level 10. No input is read in this case.
            if ((getInstance().taskId >= 9)
                && (getInstance().taskId <= 10)
                && (getInstance().classId > 0)
                && (levels[getInstance().classId] == info.level))
            {

                // With an active choice, only its last point (index + 1 equals points.length) sets
                // animation 62. Earlier points leave animation null, so the test repeats on the
                // next update. Without a choice, animation 57 is used.
                if (getInstance().choice != null) {
                    if ((getInstance().choice.index + 1) ==
                        getInstance().choice.points.length)
                    {
                        animation = GameState.animations[62];
                        frameIndex = 0;
                    }
                } else {
                    animation = GameState.animations[57];
                    frameIndex = 0;
                }

            } else {

                // Each actor that reaches this branch calls processInput and readCommand itself,
                // on every update while it has no overlay. Only a command equal to this actor's
                // level starts one, using the same 57/62 choice as above.
                GameState.processInput();
                byte command = GameState.readCommand();

                if ((null == getInstance().choice) &&
                    (command == info.level))
                {
                    animation = GameState.animations[57];
                    frameIndex = 0;

                } else if ((null != getInstance().choice) &&
                    (command == info.level))
                {

                    // last entry of the sequence gets its own animation
                    if ((getInstance().choice.index + 1) ==
                        getInstance().choice.points.length)
                    {
                        animation = GameState.animations[62];
                    } else {
                        animation = GameState.animations[57];
                    }

                    // The overlay starts at its first frame, and paint advances it from here.
                    frameIndex = 0;
                }
            }
        }

        // Runs after the overlay choice, so Unit's own update happens on every call whether or not
        // an animation was set.
        super.update();

    }
    //***************************************************
    public final void paint(ScaledGraphics g){

        // Nothing is drawn for an invisible actor or one in state 15.
        if ((0 != (isVisible() ? 1 : 0)) &&
            (state != 15))
        {

            // A nonzero pkMode hands all drawing to Unit.paint, so nothing below runs for such an
            // actor.
            if (0 != pkMode) {
                super.paint(g);
            } else if (info != null) {

                CellGrid firstGrid;
                CellGrid secondGrid;
                CellGrid thirdGrid;

                // Levels 13, 31 and 27 each draw a single fixed sprite instead of the layered
                // cells. They get no overlay and no bracketed label, and their selection marker
                // sits one pixel above height.
                if (info.level == 13) {

                    // The marker is drawn only when this actor is getInstance().selectedActor,
                    // compared with equals.
                    if ((null != getInstance().selectedActor) &&
                        (0 != (getInstance().selectedActor.equals(this) ? 1 : 0)))
                    {
                        Draw.drawSprite(g, 988,
                            x, y - height - 1, 0, 33);
                    }

                    Draw.drawSprite(g, 1060,
                        x, y, 0, 33);

                    // The level is drawn in the default font, placed above the NPC by that font's height.
                    FontRenderer.defaultFont.drawString(g,
                        String.valueOf(GameConfig.zoneId),
                        x, y - 10 - 2 -
                        FontRenderer.defaultFont.getHeight(),
                        2);

                } else if (info.level == 31) {

                    if ((null != getInstance().selectedActor) &&
                        (0 != (getInstance().selectedActor.equals(this) ? 1 : 0)))
                    {
                        Draw.drawSprite(g, 988,
                            x, y - height - 1, 0, 33);
                    }

                    Draw.drawSprite(g, 1291,
                        x, y, 0, 33);

                } else if (info.level == 27) {

                    if ((null != getInstance().selectedActor) &&
                        (0 != (getInstance().selectedActor.equals(this) ? 1 : 0)))
                    {
                        Draw.drawSprite(g, 988,
                            x, y - height - 1, 0, 33);
                    }

                    Draw.drawSprite(g, 1224,
                        x, y, 0, 33);

                } else {
                    // Each frame-set index picks a grid from GameState.cellGrids. For layer n (0
                    // to 2), frameTable[variant][n] holds the cell index at [0], an x offset at
                    // [1] and a y offset at [2].
                    firstGrid = GameState.cellGrids[info.frameSetA];
                    secondGrid = GameState.cellGrids[info.frameSetB];
                    thirdGrid = GameState.cellGrids[info.frameSetC];

                    // Any mode other than 1 subtracts the table and cell x offsets and passes 2
                    // and 24 as the last arguments. The y position is computed the same way in
                    // both branches.
                    if (mode != 1) {
                        // mirrored drawing
                        Draw.drawSprite(g,
                            firstGrid.cells[Unit.frameTable[variant]
                                                         [0]
                                                         [0]]
                                            .image,
                                        x -
                                        Unit.frameTable[variant][0][1] -
                                        firstGrid.cells[Unit.frameTable[variant]
                                                                 [0]
                                                                 [0]]
                                            .offsetX,
                                        y -
                                        Unit.frameTable[variant][0][2] +
                                        firstGrid.cells[Unit.frameTable[variant]
                                                                 [0]
                                                                 [0]]
                                            .offsetY,
                                        2, 24);

                        Draw.drawSprite(g,
                            secondGrid.cells[Unit.frameTable[variant]
                                                         [1]
                                                         [0]]
                                            .image,
                                        x -
                                        Unit.frameTable[variant][1][1] -
                                        secondGrid.cells[Unit.frameTable[variant]
                                                                 [1]
                                                                 [0]]
                                            .offsetX,
                                        y -
                                        Unit.frameTable[variant][1][2] +
                                        secondGrid.cells[Unit.frameTable[variant]
                                                                 [1]
                                                                 [0]]
                                            .offsetY,
                                        2, 24);

                        Draw.drawSprite(g,
                            thirdGrid.cells[Unit.frameTable[variant]
                                                         [2]
                                                         [0]]
                                            .image,
                                        x -
                                        Unit.frameTable[variant][2][1] -
                                        thirdGrid.cells[Unit.frameTable[variant]
                                                                 [2]
                                                                 [0]]
                                            .offsetX,
                                        y -
                                        Unit.frameTable[variant][2][2] +
                                        thirdGrid.cells[Unit.frameTable[variant]
                                                                 [2]
                                                                 [0]]
                                            .offsetY,
                                        2, 24);

                    } else {

                        // Mode 1 adds the x offsets. For example, x 100, table offset 5 and cell
                        // offsetX 3 give 108 here, where the other branch gives 100 - 5 - 3 = 92.
                        Draw.drawSprite(g,
                            firstGrid.cells[Unit.frameTable[variant]
                                                         [0]
                                                         [0]]
                                            .image,
                                        x +
                                        Unit.frameTable[variant][0][1] +
                                        firstGrid.cells[Unit.frameTable[variant]
                                                                 [0]
                                                                 [0]]
                                            .offsetX,
                                        y -
                                        Unit.frameTable[variant][0][2] +
                                        firstGrid.cells[Unit.frameTable[variant]
                                                                 [0]
                                                                 [0]]
                                            .offsetY,
                                        0, 0);

                        Draw.drawSprite(g,
                            secondGrid.cells[Unit.frameTable[variant]
                                                         [1]
                                                         [0]]
                                            .image,
                                        x +
                                        Unit.frameTable[variant][1][1] +
                                        secondGrid.cells[Unit.frameTable[variant]
                                                                 [1]
                                                                 [0]]
                                            .offsetX,
                                        y -
                                        Unit.frameTable[variant][1][2] +
                                        secondGrid.cells[Unit.frameTable[variant]
                                                                 [1]
                                                                 [0]]
                                        .offsetY,
                                        0, 0);

                        Draw.drawSprite(g,
                            thirdGrid.cells[Unit.frameTable[variant]
                                                         [2]
                                                         [0]]
                                            .image,
                                        x +
                                        Unit.frameTable[variant][2][1] +
                                        thirdGrid.cells[Unit.frameTable[variant]
                                                                 [2]
                                                                 [0]]
                                            .offsetX,
                                        y -
                                        Unit.frameTable[variant][2][2] +
                                        thirdGrid.cells[Unit.frameTable[variant]
                                                                 [2]
                                                                 [0]]
                                            .offsetY,
                                        0, 0);

                    }

                    // The overlay is drawn after the three layers so it lands on top of them.
                    if ((frameIndex >= 0) &&
                        (null != animation) &&
                        (0 == pkMode))
                    {

                        Draw.drawSprite(g,
                            animation.frames[frameIndex].imageId,
                            x + animation.frames[frameIndex].offsetX,
                            y + animation.frames[frameIndex].offsetY,
                            0, 3);

                        // advance the overlay animation every second tick
                        if ((Screen.tick % 2) == 0)
                            {
                            // The frame only advances while the actor is painted, and only on even
                            // ticks. It wraps after the last frame, so a 4-frame overlay runs 0,
                            // 1, 2, 3, 0, and so on, until resetAll.
                            frameIndex += 1;

                            if (frameIndex >= animation.frames.length) {
                                frameIndex = 0;
                            }
                        }
                    }

                    if ((null != getInstance().selectedActor) &&
                        (0 != (getInstance().selectedActor.equals(this) ? 1 : 0)))
                    {

                        // The text is the label followed by the level in brackets, e.g. level 5
                        // ends in " [5]". A selected actor's label is raised 7 px so the marker
                        // drawn at height + 2 fits below it; otherwise it sits 3 px up.
                        FontRenderer.altFont.drawString(g,
                            new StringBuffer().append(info.label).
                                append(" [").append(info.level).append("]").
                                toString(),
                            x, y - height - FontRenderer.defaultFont.getHeight() - 7,
                            2, FontRenderer.inputFont);

                        Draw.drawSprite(g, 988,
                            x, y - height - 2,
                            0, 33);

                    } else {
                        // For an unselected actor with height 20 and font height 10, the label
                        // sits at y - 20 - 3 - 10 = y - 33. A selected one sits at y - 37.
                        FontRenderer.altFont.drawString(g,
                            new StringBuffer().append(info.label).
                                append(" [").append(info.level).append("]").
                                toString(),
                            x, y - height - 3 -
                            FontRenderer.defaultFont.getHeight(),
                            2, FontRenderer.inputFont);
                    }
                }
            }
        }

    }
    //***************************************************


    static {
        // Registers the class with Static under its id when the class is first loaded, then calls
        // cinitclone.
        Static.regClass(114);
        cinitclone();
    }

    /**
     * Empty body, so calling it has no effect. The same holds for clears.
     */
    public static void cinitclone(){

    }

    public static void clears(){

    }

}
