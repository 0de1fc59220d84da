/*
 * A draggable floating bubble in an overlay window that glides back to a screen edge. touchEvent
 * moves the window while a finger drags it past the touch slop. On release after such a drag,
 * snapToEdge starts a run of moveWindowBy steps that shift layoutParams every 16 ms until the
 * window meets the left or right edge. A tap opens a FloatMenuView and snaps the bubble, and a
 * long press on the collapsed handle opens TranslateActivity. idleRunnable swaps the handle to an
 * idle image five seconds after the last snap. moveRun is shared by all these paths, so a new
 * touch or snap stops the steps of an older run.
 */
package com.garmedor.translator.widget.window;

import all.language.translate.translator.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garmedor.translator.activity.TranslateActivity;
import com.studio.event.CustomEventBus;

import analytics.Analytics;
import app.util.AppUtils;
import event.AdEvent;
import settings.LanguageSettings;
import task.DelayedScreenStep;

public class FloatingPopView extends LinearLayout {

    public int screenWidth; //屏幕宽度
    public int screenHeight;//屏幕高度
    public int handleWidth; //屏幕手柄区宽度
    /**
     * Used only when a snap picks its side from position. On a 1080 x 2340 screen the smaller side
     * is 1080, so each step is 54 px.
     */
    public int edgeStep;//贴边每次吸附距离
    /**
     * Values: 0 while a finger is down or the bubble is gliding free, 1 docked or heading left, 2
     * docked or heading right. touchEvent and moveWindowBy set it; snapToEdge and idleRunnable
     * read it.
     */
    public int edgeSide = 1;//吸附方向
    /**
     * A move event that travels less than this on both axes since the previous one counts as
     * holding still.
     */
    public float moveThreshold = 3;//移动阈值
    public float deltaX;//手指x偏移量
    public float deltaY;//手指y偏移量
    public float startOffsetX;//窗口初始偏移量X
    public float startOffsetY;//窗口初始偏移量Y
    public float lastRawX;//上一次触摸位置X
    public float lastRawY;//上一次触摸位置Y
    public float rawX;//本次触摸位置X
    public float rawY;//本次触摸位置Y
    public float downWindowX;//以按下来的窗口位置X
    public float downWindowY;//以按下来的窗口位置Y
    public float downRawX;//以按下的触摸屏幕位置X
    public float downRawY;//以按下的触摸屏幕位置Y
    /**
     * Set on every move event and combined with downTime to detect a drag that pauses more than
     * 500 ms after the press.
     */
    public boolean isStill = false;
    public boolean menuEnabled = true;
    public long downTime = 0;
    // Each touch or snap starts a new run; step runnables left from an older run stop.
    public int moveRun = 0;

    public int touchSlop;

    public FloatMenuView menuView = null;

    public WindowManager.LayoutParams layoutParams;

    public ImageView handleView;
    public WindowManager windowManager;
    public ImageView floatingView;

    public FloatingPopView(Context context) {
        super(context);
        LinearLayout.inflate(context, R.layout.layout_float, this);
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        // In right-to-left layouts the bubble starts docked on the right, so the snap direction
        // and idle image match that side.
        edgeSide = LanguageSettings.isRtl()?2:1;
        handleWidth = (int) AppUtils.getResources().getDimension(R.dimen.dp_68);
        // The display size is read only once, here, so after a rotation these fields keep the size
        // seen at construction.
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        screenHeight = windowManager.getDefaultDisplay().getHeight();
        edgeStep = Math.min(screenHeight, screenWidth) / 20;//吸附一次移动宽度
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        layoutParams = new  WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, 0, 0, PixelFormat.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else{
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.gravity = Gravity.LEFT |Gravity.TOP;

        handleView = findViewById(R.id.floating_handle);
        floatingView = findViewById(R.id.floating);
        // The idle image appears 5 s after construction unless a snap reposts the countdown first.
        removeCallbacks(idleRunnable);
        postDelayed(idleRunnable, 5000);

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchEvent(event);
                // Returning false lets the view's own touch handling run as well, which is what
                // fires the click and long-click listeners.
                return false;
            }
        });

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A menu opens only when none is held in menuView and menuEnabled is true; every
                // snapToEdge call sets menuEnabled to false.
                if (menuView == null && menuEnabled) {
                    menuView = new FloatMenuView(getContext());
                    menuView.show();
                    menuView.setOnDismissListener(new FloatMenuDismissListener(FloatingPopView.this));
                    handleView.setImageResource(R.drawable.ic_float_state_defult);
                    handleView.setVisibility(VISIBLE);
                    // A tap press has already set edgeSide to 0, so this snap picks its side from
                    // the bubble's position and glides there.
                    snapToEdge();
                }
            }
        });

        //长按打开主界面
        this.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The long press acts only on the collapsed handle. While the full bubble is
                // visible it returns false and leaves the event unconsumed.
                if(floatingView.getVisibility()==View.VISIBLE){
                    return false;
                }
                Intent intent = new Intent(context, TranslateActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }
        });
    }

    /**
     * With edgeSide 0, during a drag or a glide, neither idle image is set.
     */
    public Runnable idleRunnable = new Runnable() {
        @Override
        public void run() {
            if(handleView!=null){
                if (edgeSide == 1) {
                    handleView.setImageResource(R.drawable.float_state_idle_left);
                } else if (edgeSide == 2) {
                    handleView.setImageResource(R.drawable.float_state_idle_right);
                }
            }
        }
    };

    /**
     * 吸附到边缘
     */
    public final void snapToEdge() {
        // Bumping moveRun first stops the step chain of any earlier snap before this one starts.
        moveRun++;

        // A full screen width overshoots in one step and moveWindowBy clamps x to the edge, so a
        // docked side is reached immediately.
        if (edgeSide == 1) {
            moveWindowBy(-screenWidth);
        } else if (edgeSide == 2) {
            moveWindowBy(+screenWidth);
        } else {
            //按照剩余空间 确定吸附边缘。
            if (layoutParams.x > screenWidth / 2 - handleWidth) {
                moveWindowBy(edgeStep);
            } else {
                moveWindowBy(-edgeStep);
            }

        }

        // Menus stay disabled from here; a DelayedScreenStep holding this view is posted to run
        // one second later.
        menuEnabled = false;
        postDelayed(new DelayedScreenStep(this, 7), 1000);

        // Docking collapses the bubble to its handle and restarts the 5 s idle countdown.
        handleView.setVisibility(VISIBLE);
        floatingView.setVisibility(GONE);
        removeCallbacks(idleRunnable);
        postDelayed(idleRunnable, 5000);
    }

    /**
     * 每X毫秒向某侧移动W像素，直到到达边缘
     */
    public final void moveWindowBy(final int dx) {
        // y is clamped first, so the window's bottom never goes past screenHeight.
        if (layoutParams.y >= screenHeight - getHeight()) {
            layoutParams.y = screenHeight - getHeight();
        }
        // Example: screenWidth 1080 and width 120 put the right limit at 960. From x 900 with dx
        // 54, x becomes 954 and another step is posted; the next step gives 1008, which clamps to
        // 960 and sets edgeSide 2.
        layoutParams.x += dx;
        //状态检查
        if (layoutParams.x <= 0 || layoutParams.x >= screenWidth - getWidth()) {
            //修正最终位置
            if (layoutParams.x <= 0) {
                layoutParams.x = 0;
                edgeSide = 1;//left
            }
            if (layoutParams.x >= screenWidth - getWidth()) {
                layoutParams.x = screenWidth - getWidth();
                edgeSide = 2;//right
            }

            // Only the final, clamped step updates the window here. No further step is posted,
            // which ends the chain.
            if(isAttachedToWindow()){
                windowManager.updateViewLayout(this, layoutParams);
            }

        } else {
            //更新一次
            final int run = moveRun;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAttachedToWindow() && run == moveRun) {
                        windowManager.updateViewLayout(FloatingPopView.this, layoutParams);
                        moveWindowBy(dx);
                    }
                }
            }, 16);
        }
    }

    /**
     * Does nothing when the bubble is not attached. Removal failures are printed, and no listener
     * is notified.
     */
    public void hide() {
        try {
            if (!isAttachedToWindow()) {
                return;
            }
            windowManager.removeViewImmediate(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Before any layout getWidth is 0, so a first show places x at 0 in left-to-right layouts and
     * at screenWidth in right-to-left ones. After a hide, the last laid-out width is used.
     */
    public void show() {
        try {
            if (isAttachedToWindow()) {
                return;
            }
            //根据左右设置窗口位置
            if(!LanguageSettings.isRtl()){
                //向右移动一个控件宽度。
                layoutParams.x = getWidth();
            }else{
                //向左移动一个控件宽度
                layoutParams.x = screenWidth - getWidth();
            }
            // The bubble starts at mid-height, e.g. y 1170 on a 2340 px tall screen.
            layoutParams.y = screenHeight / 2;
            if (getParent() == null) {
                windowManager.addView(this, layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failures to add the window, such as a missing overlay permission, are also logged as
            // float_pop_error with the exception text.
            Analytics.logEventWithValue("float_pop_error",e.toString());
        }
    }

    /**
     * 触摸事件
     */
    public void touchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // The press halts any glide in progress by bumping moveRun, and edgeSide 0 marks the
            // bubble as free.
            case MotionEvent.ACTION_DOWN: {
                lastRawY = 0;
                lastRawX = 0;
                rawY = 0;
                rawX = 0;
                downTime = System.currentTimeMillis();
                moveRun++;
                edgeSide = 0;//悬浮中
                deltaX = 0;
                deltaY = 0;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downWindowX = layoutParams.x;
                downWindowY = layoutParams.y;
                startOffsetX = layoutParams.x - getWidth();
                startOffsetY = layoutParams.y - getHeight() * 0.6f;
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                //判断是否主动移动。

                if (Math.abs(event.getRawX() - downRawX) > touchSlop || Math.abs(event.getRawY() - downRawY) > touchSlop) {
                    snapToEdge();
                }

                double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                rawX = event.getRawX();
                rawY = event.getRawY();
                // Compares against the previous move event, so isStill reflects only the latest
                // step of the drag.
                isStill = Math.abs(rawX - lastRawX) < moveThreshold && Math.abs(rawY - lastRawY) < moveThreshold;
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();

                if (Math.abs(event.getRawX() - downRawX) > touchSlop || Math.abs(event.getRawY() - downRawY) > touchSlop) {
                    // downWindowX cancels the window term in startOffsetX, so the window lands at
                    // rawX minus its width and rawY minus 1.6 times its height. A 120 x 120 bubble
                    // with the finger at (500, 800) goes to x 380, y 608.
                    deltaX = event.getRawX() - downWindowX;
                    deltaY = event.getRawY() - downWindowY;
                    layoutParams.x = (int) (startOffsetX + deltaX);
                    layoutParams.y = (int) (startOffsetY + deltaY) - getHeight();
                    handleView.setImageResource(R.drawable.ic_float_state_defult);
                    // While it is dragged, the full bubble replaces the handle.
                    handleView.setVisibility(GONE);
                    floatingView.setVisibility(VISIBLE);
                }
            }
        }

        // The window is updated only for moves past the slop, and only while attached.
        if (isAttachedToWindow() && event.getAction() == MotionEvent.ACTION_MOVE &&
                (Math.abs(event.getRawX() - downRawX) > touchSlop || Math.abs(event.getRawY() - downRawY) > touchSlop)) {
            windowManager.updateViewLayout(FloatingPopView.this, layoutParams);
            // A drag held still more than 500 ms after the press posts an AdEvent with the
            // bubble's center in screen pixels. At x 380, y 608 with a 120 x 120 bubble, that
            // center is (440, 668).
            if (isStill && System.currentTimeMillis() - downTime > 500) {
                CustomEventBus.getInstance().post(new AdEvent(11, new int[]{layoutParams.x + getWidth() / 2, layoutParams.y + getHeight() / 2}));
            }
        }

    }

}
