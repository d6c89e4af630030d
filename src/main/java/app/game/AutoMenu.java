package app.game;

import java.util.Vector;

import javax.microedition.lcdui.TextField;

/**
 * The in-game menu on the map's right soft key, in the popup list the login screen's server list
 * uses: each auto mode under its own label, the giving of items to a player, an entry that stops
 * the running mode, the three settings forms and the auto-reconnect switch. A mode starts with the
 * current map, zone and spot; where it needs a value that nothing holds, the menu asks for it first
 * (TextDialog for one value, ChoiceDialog for two).
 */
public final class AutoMenu implements EventCallback {
    /** The soft key's action: opens the menu. */
    public static final int OPEN = 1;
    /** The entries' actions. START starts the entry's tag: a mode set up at the menu's opening. */
    private static final int START = 2;
    private static final int STOP = 3;
    private static final int RECONNECT = 4;
    private static final int GENERAL_FORM = 5;
    private static final int NPC_FORM = 6;
    private static final int FLIP_FORM = 7;
    private static final int FIGHT = 8;
    /** Entries that ask for a value first; the dialog's OK comes back as the action plus ANSWER. */
    private static final int QUEST = 10;
    private static final int NPC_REPEAT = 11;
    private static final int OPEN_ALL = 12;
    private static final int TRANSFER = 13;
    private static final int ZONE = 14;
    private static final int NAMES = 15;
    private static final int EVENT = 16;
    private static final int FLEE = 17;
    /** The quest mode of a quick-play account: the name the account is bound to. */
    private static final int ACCOUNT = 18;
    private static final int GIVE = 19;
    private static final int ANSWER = 100;
    /** The questions of the entries QUEST to GIVE. */
    private static final String[] PROMPTS = { "Lớp (1-6)", "Số lần", "Ô túi", "Ô túi", "Khu",
        "Tên nhân vật, cách nhau bởi dấu phẩy", "Map và khu sự kiện", "Map và khu an toàn", "Tài khoản mới",
        "Người nhận và ID đồ, cách nhau bởi dấu phẩy" };

    /** The event, flee or revive mode whose values the open dialog asks for. */
    private BaseTask pending;

    public void onEvent(int action, Object data) {
        Screen.serverPanel.refresh();
        if (action > ANSWER) {
            Screen.activeDialog = null;
            answer(action - ANSWER, data);
            return;
        }
        switch (action) {
            case OPEN:
                open();
                break;
            case START:
                start(data);
                break;
            case FIGHT: {
                // the spot the mode holds is where the player stands
                Unit player = Unit.getInstance();
                Session.savedMap = GameConfig.mapId;
                Session.savedZone = GameConfig.zoneId;
                Session.savedX = player.x;
                Session.savedY = player.y;
                ((AutoFightTask) data).prepare();
                start(data);
                break;
            }
            case STOP:
                BaseTask.finish();
                break;
            case RECONNECT:
                GameState2.autoReconnect = !GameState2.autoReconnect;
                break;
            case GENERAL_FORM:
                new SettingsScreen().showForm();
                break;
            case NPC_FORM:
                new NpcSettingsForm().show();
                break;
            case FLIP_FORM:
                new SettingsScreen2().show();
                break;
            default:
                ask(action, (BaseTask) data);
                break;
        }
    }

    /** Lists the modes, set up from where the player stands, then the stop entry, the forms and the switches. */
    private void open() {
        Unit player = Unit.getInstance();
        TimedTask hunt = new TimedTask();
        hunt.setup(player.focus == null ? -1 : player.focus.frameIndex2, GameConfig.mapId, GameConfig.zoneId);
        BaseTask event = new AutoEventTask();
        BaseTask arena = new Reconnector();
        BaseTask flee = new SessionStarter();
        flee.reset();
        Vector items = new Vector();
        add(items, new AutoQuest(0), QUEST);
        add(items, new AutoQuestTask(LoginScreen.account), LoginScreen.isAccountSet() ? ACCOUNT : START);
        BaseTask[] modes = { new ReturnQuest(), new HangLevel(), hunt,
            new AutoAttack(), new HogFightTask(), new AutoRouteTask(), buff(true, false) };
        for (int i = 0; i < modes.length; i++) {
            add(items, modes[i], START);
        }
        // the revive modes ask for the names they also revive
        add(items, buff(false, true), NAMES);
        add(items, buff(true, true), NAMES);
        add(items, new AutoGiftReceiver(), START);
        add(items, new AutoFightTask(), FIGHT);
        add(items, event, EVENT);
        add(items, arena, EVENT);
        add(items, flee, FLEE);
        items.addElement(new Widget("Auto NPC", this, NPC_REPEAT, null));
        items.addElement(new Widget("Auto Okaza", this, START, new AutoRunner(SettingsScreen2.ticketCount)));
        items.addElement(new Widget("Auto Tone", this, START, new ToneAutoRunner(SettingsScreen2.ticketCount)));
        items.addElement(new Widget("Mở All", this, OPEN_ALL, null));
        items.addElement(new Widget("Dịch chuyển", this, TRANSFER, null));
        items.addElement(new Widget("Đưa đồ", this, GIVE, null));
        items.addElement(new Widget("Dò khu", this, START, new FrameTask()));
        items.addElement(new Widget("Chuyển khu", this, ZONE, null));
        items.addElement(new Widget("Dừng auto", this, STOP, null));
        items.addElement(new Widget("Cài Đặt Chung", this, GENERAL_FORM, null));
        items.addElement(new Widget("Cài Đặt NPC", this, NPC_FORM, null));
        items.addElement(new Widget("Cài Đặt Lật Phiếu", this, FLIP_FORM, null));
        items.addElement(new Widget("Tự kết nối lại: " + (GameState2.autoReconnect ? "Bật" : "Tắt"), this, RECONNECT, null));
        Screen.serverPanel.selectedIndex = 0;
        Screen.serverPanel.setItems(items);
    }

    private void add(Vector items, BaseTask mode, int action) {
        items.addElement(new Widget(mode.toString(), this, action, mode));
    }

    private static BuffTask buff(boolean buff, boolean heal) {
        BuffTask task = new BuffTask();
        task.configure(GameConfig.mapId, GameConfig.zoneId, buff, heal);
        return task;
    }

    /** A BaseTask mode becomes the running one; any other mode runs on a thread of its own. */
    private static void start(Object mode) {
        if (mode instanceof BaseTask) {
            ((BaseTask) mode).start();
        } else {
            new Thread((Runnable) mode).start();
        }
    }

    /**
     * Asks for the entry's value: a map and a zone for the event and flee modes, the receiver and
     * the item ids for the giving, else one field.
     */
    private void ask(int action, BaseTask mode) {
        String prompt = PROMPTS[action - QUEST];
        Widget ok = new Widget(Assets.okLabel, this, action + ANSWER, null);
        pending = mode;
        if (action == EVENT || action == FLEE || action == GIVE) {
            ChoiceDialog dialog = new ChoiceDialog();
            int constraints = action == GIVE ? TextField.ANY : TextField.NUMERIC;
            dialog.setOptions(action == GIVE ? "Tên" : "Map", action == GIVE ? "ID đồ" : "Khu");
            dialog.setup(prompt, new Widget(Assets.backLabel, Screen.defaultSkin(), 8882, null), ok, constraints,
                    constraints);
            if (action == GIVE) {
                // the giving starts from its kept values (record "V6Rec")
                dialog.firstOption.setText(AutoGiftReceiver.playerName == null ? "" : AutoGiftReceiver.playerName);
                dialog.secondOption.setText(SettingsHolder.primary == null ? "" : SettingsHolder.primary);
            }
            ok.tag = dialog;
        } else {
            TextDialog dialog = new TextDialog();
            dialog.show(prompt, ok, action == NAMES || action == ACCOUNT ? TextField.ANY : TextField.NUMERIC);
            ok.tag = dialog;
        }
    }

    /** The dialog's answer: the value goes where the mode reads it, and the mode starts. */
    private void answer(int action, Object dialog) {
        if (action == GIVE) {
            // the giving's settings are kept (record "V6Rec"), then it goes to the receiver
            AutoGiftReceiver.playerName = ((ChoiceDialog) dialog).firstOption.getText();
            SettingsHolder.primary = ((ChoiceDialog) dialog).secondOption.getText();
            AutoGiftReceiver.saveSettings();
            start(new Runnable() {
                public void run() {
                    AutoGiftReceiver.receiveForUnit(AutoGiftReceiver.playerName);
                }
            });
            return;
        }
        if (action == EVENT || action == FLEE) {
            int map = Integer.parseInt(((ChoiceDialog) dialog).firstOption.getText());
            int zone = Integer.parseInt(((ChoiceDialog) dialog).secondOption.getText());
            if (action == FLEE) {
                Settings.safeMapId = map;
                Settings.safeZoneId = zone;
                start(pending);
            } else {
                Settings.eventMapId = map;
                Settings.eventZoneId = zone;
                ask(NAMES, pending);
            }
            return;
        }
        String text = ((TextDialog) dialog).option.getText();
        if (action == NAMES) {
            if (pending instanceof BuffTask) {
                Session.reviveList.removeAllElements();
                String[] names = TextUtil.split(text, ",");
                for (int i = 0; i < names.length; i++) {
                    if (names[i].trim().length() > 0) {
                        Session.reviveList.addElement(names[i].trim());
                    }
                }
            } else {
                // the event modes' phase is shared by all of them: it starts over only when one starts
                Settings.targetNames = text;
                pending.reset();
            }
            start(pending);
            return;
        }
        if (action == ACCOUNT) {
            start(new AutoQuestTask(text));
            return;
        }
        int value = Integer.parseInt(text);
        if (action == QUEST) {
            start(new AutoQuest(value));
        } else if (action == NPC_REPEAT) {
            start(new GiftReceiveTask(value, NpcSettingsForm.npcId, -1));
        } else if (action == ZONE) {
            start(new WalkTask(value));
        } else {
            PetState[] bag = Unit.getInstance().items;
            PetState item = value >= 0 && value < bag.length ? bag[value] : null;
            if (item == null) {
                Screen.showMessage("Ô túi trống");
            } else if (action == OPEN_ALL) {
                start(new Heartbeat(item));
            } else {
                start(new TransferTask(item));
            }
        }
    }
}
