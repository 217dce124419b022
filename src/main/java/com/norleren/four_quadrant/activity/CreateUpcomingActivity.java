/*
 * Screen that creates one upcoming item: the user types content, picks a due time, ticks urgent
 * and important, then either saves the item or opens the system calendar's new-event screen. The
 * text handler and the time picker fill the shared fields content and cur_off_time, and both
 * create and setAlarmReminder read them and refuse to go on while either is missing. create turns
 * the two check boxes into a type, builds an UpcomingData with the date split into year, month and
 * day, inserts it through UpcomingDataManager, posts RefreshPieChart and closes the screen.
 */
package com.norleren.four_quadrant.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.norleren.four_quadrant.R;
import com.norleren.four_quadrant.databinding.ActivityCreateUpcomingBinding;
import com.norleren.four_quadrant.db.UpcomingData;
import com.norleren.four_quadrant.db.UpcomingDataManager;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.eventbus.RefreshPieChart;
import com.yy.base.utils.StringUtil;
import com.yy.base.utils.TimeUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class CreateUpcomingActivity extends BaseActivity {

  /**
   * Kept so checkTime can tell whether a picker is already on screen; each call to checkTime that
   * gets past that check builds a new one.
   */
  private TimePickerView pickerCurOffTime;
  private ActivityCreateUpcomingBinding createUpcomingBinding;

  /**
   * Trimmed text from the input box; it stays null until the first text change.
   */
  private String content;
  /**
   * Due time in epoch milliseconds from the picker; 0 means no time has been chosen yet, and both
   * create and setAlarmReminder stop on 0.
   */
  private long cur_off_time;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTransparent();
    createUpcomingBinding = DataBindingUtil.setContentView(this,R.layout.activity_create_upcoming);
    // The handler instance is bound to the layout variable, so the layout's click and text-change
    // bindings call into CreateUpcomingHandler.
    createUpcomingBinding.setCreateUpcomingHandler(new CreateUpcomingHandler());
  }
  public class CreateUpcomingHandler {
    /**
     * Dispatches on view id; a click from any other view does nothing.
     */
    public void onClick(View view) {
      int viewId = view.getId();
      if (viewId==R.id.back){
        finish();
      }else if (viewId==R.id.create) {
        create();
      }else if (viewId==R.id.cur_off_time) {               //当前完成时间
        checkTime();
      }else if (viewId==R.id.alarm_reminder) {        //设置日历提醒
        setAlarmReminder();
      }
    }
    public void onEditChanged(Editable s) {
      // Trims before storing, so input made only of spaces becomes an empty string and fails the
      // blank check in create.
      content = s.toString().trim();
      // The counter shows the trimmed length, so "  ab " shows 2.
      createUpcomingBinding.textNum.setText(getString(R.string.input_num,s.toString().trim().length()));
    }
  }


  /*
  创建日程
  */
  private void create() {


    /*
    验证信息
    */
    if (StringUtil.isBlank(content)){
      // Content is checked before the time, so with both missing only the content message appears.
      showToast(getString(R.string.pls_input_content));
      return;
    }
    if (cur_off_time==0) {
      showToast(getString(R.string.pls_input_cur_off_time));
      return;
    }

    /*
    上面有地方没通过,程序将不能继续执行
     */
    int type=Constant.UPCOMING_TYPE_GENERAL;
    // Both boxes ticked gives URGENT_IMPORTANT. Only urgent gives URGENT. Only important gives
    // IMPORTANT. Neither leaves GENERAL.
    if (createUpcomingBinding.checkBoxUrgent.isChecked()&&createUpcomingBinding.checkBoxImportant.isChecked()){      //重要且紧急
      type=Constant.UPCOMING_TYPE_URGENT_IMPORTANT;
    }else {
      if (createUpcomingBinding.checkBoxUrgent.isChecked()){                         //紧急
        type=Constant.UPCOMING_TYPE_URGENT;
      }
      if (createUpcomingBinding.checkBoxImportant.isChecked()){                      //重要
        type=Constant.UPCOMING_TYPE_IMPORTANT;
      }
    }


    //将日程保存到数据库
    UpcomingData upcomingData = new UpcomingData();
    // The creation time in milliseconds serves as the item's id.
    upcomingData.setUpComingId(System.currentTimeMillis());
    upcomingData.setContent(content);
    upcomingData.setCur_off_time(cur_off_time);
    upcomingData.setType(type);
    upcomingData.setIsComplete(false);
    upcomingData.setIsTop(false);

    try {
      // The due time is formatted to day precision and parsed back into a Calendar, so only its
      // calendar date feeds year, month and day.
      Calendar calendar = TimeUtil.dataToCalendar(TimeUtil.longToDate(cur_off_time, "yyyy年MM月dd日"));
      upcomingData.setYear(calendar.get(Calendar.YEAR));
      // Calendar.MONTH counts from 0, so March is 2 and is stored as 3.
      upcomingData.setMonth(calendar.get(Calendar.MONTH)+1);
      upcomingData.setDay(calendar.get(Calendar.DAY_OF_MONTH));
    } catch (ParseException e) {
      // On a parse failure year, month and day are not set, but the item is still inserted below.
      e.printStackTrace();
    }

    // The insert comes before the RefreshPieChart post, so a subscriber that queries again sees
    // the new item.
    UpcomingDataManager.getINSTANCE().insert(upcomingData);

    showToast(getString(R.string.create_success));

    //更新饼状图信息
    EventBus.getDefault().post(new RefreshPieChart(true));

    // Closing here ends the screen right after the save; the toast is still shown.
    finish();

  }

  /*
  设置闹钟提醒
   */

  private void setAlarmReminder() {
    // The same checks as create, because the calendar event needs both a title and an end time.
    if (StringUtil.isBlank(content)){
      showToast(getString(R.string.pls_input_content));
      return;
    }

    if (cur_off_time==0) {
      showToast(getString(R.string.pls_input_cur_off_time));
      return;
    }

    //创建日历提醒,需要申请权限
    RxPermissions rxPermissions = new RxPermissions(this);
    // The request asks for read and write together, and RxPermissions emits true only when every
    // requested permission is granted.
    rxPermissions
        .request(Manifest.permission.READ_CALENDAR,Manifest.permission.WRITE_CALENDAR)
        .subscribe(new Action1<Boolean>() {
          @Override
          public void call(Boolean aBoolean) {
            if (aBoolean){
              // The event runs from now until the chosen due time, is all-day, and uses the
              // content as its title with empty description and location.
              startCalendarForIntentToInsert(CreateUpcomingActivity.this,System.currentTimeMillis(),cur_off_time,content,"","",true);
            }else {
              showToast(getString(R.string.pls_authorization_calendar_permission));
            }
          }
        });

  }


  private void checkTime() {
    // A second tap while the picker is open returns early, so two pickers never stack.
    if (pickerCurOffTime!=null&&pickerCurOffTime.isShowing()){
      return;
    }
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();
    Calendar selectedDate = Calendar.getInstance();
    // set(year, month, day) keeps the current hour and minute from getInstance, so the selectable
    // range and the first shown value start at the present moment.
    startDate.set(selectedDate.get(Calendar.YEAR),selectedDate.get(Calendar.MONTH),selectedDate.get(Calendar.DATE));
    endDate.set(3000,12,31);

    pickerCurOffTime = new TimePickerBuilder(CreateUpcomingActivity.this, new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {
        // Stores the picked time as epoch milliseconds and shows it with minute precision in the
        // time field.
        cur_off_time = TimeUtil.dateToLong(date);
        createUpcomingBinding.curOffTime.setText(getString(R.string.cur_off_time, TimeUtil.dateToString(date,"yyyy年MM月dd日 HH:mm")));
      }
    }).setContentTextSize(18)
        .setItemVisibleCount(7)
        .setType(new boolean[]{true, true, true, true, true, false})
        .setLabel("年","月","日","时","分","秒")
        .isCenterLabel(false)
        .setContentTextSize(16)
        .setDate(startDate)
        .setRangDate(startDate,endDate)
        .isAlphaGradient(true)
        .build();

    pickerCurOffTime.show();

  }



  /**
   * 开启日历新增日程
   * @param cxt context
   * @param startTimeMilliSeconds 事件发生时间从19700101开始的毫秒数
   * @param endTimeMilliSeconds 事件结束时间从19700101开始的毫秒数
   * @param title 指定日历事件的标题
   * @param description 指定日历事件的描述信息
   * @param location 指定日历事件的位置信息
   * @param allDay 是否为全天事件
   */
  public static void startCalendarForIntentToInsert(Context cxt,
                                                    long startTimeMilliSeconds,
                                                    long endTimeMilliSeconds,
                                                    String title,
                                                    String description,
                                                    String location,
                                                    boolean allDay) {
    //检查系统账户是否已添加
    checkCalendarAccount(cxt);

    // ACTION_INSERT on the events URI opens a prefilled new-event screen; nothing is written to
    // the calendar until the user saves there.
    Intent intent = new Intent(Intent.ACTION_INSERT)
        .setData(CalendarContract.Events.CONTENT_URI)
        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTimeMilliSeconds)
        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTimeMilliSeconds)
        .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, allDay)
        .putExtra(CalendarContract.Events.TITLE, title)
        .putExtra(CalendarContract.Events.DESCRIPTION, description)
        .putExtra(CalendarContract.Events.EVENT_LOCATION, location);

    // If no installed app handles the intent, the method returns without starting anything.
    if (intent.resolveActivity(cxt.getPackageManager()) != null) {
      cxt.startActivity(intent);
    }


  }

  /**
   * 检查系统日历账户是否存在,返回第一个账户的id,不存在则返回-1
   * @param context context
   */
  private static long checkCalendarAccount(Context context) {
    ContentResolver cr = context.getContentResolver();
    // Queries every calendar with all columns; the cursor may be null.
    @SuppressLint("MissingPermission") Cursor cursor = cr.query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
    try {
      if (cursor == null){
        return -1;
      }
      int count = cursor.getCount();
      // With one or more calendars, the first row's _ID is returned; with none, -1.
      if (count > 0){
        cursor.moveToFirst();
        return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
      }else {
        return -1;
      }
    }finally {
      // The finally block closes the cursor on every path, including both early returns.
      if (cursor != null){
        cursor.close();
      }
    }
  }

}
