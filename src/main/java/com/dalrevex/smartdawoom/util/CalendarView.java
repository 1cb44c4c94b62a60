/*
 * Shows a month calendar as a 6×7 grid of days under a header with previous and next buttons and a
 * month title. Only the constructors that take attributes inflate the layout and wire it: they
 * read the title format, look up and size the child views, attach click handlers and build the
 * first grid. Every month change or explicit date rebuilds the adapter from currentDate. Each
 * rebuild carries the highlighted date and the per-day stock map over from the previous adapter.
 * All sizes are multiplied by a "screenrate" value read from the default shared preferences.
 */
package com.dalrevex.smartdawoom.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;

import com.dalrevex.smartdawoom.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class CalendarView extends LinearLayout{
	private static final String LOGTAG = "Calendar View";
	
	/**
	 * Six rows of seven days, so any month fits whatever weekday it starts on; a 31-day month
	 * starting on Saturday needs all six rows.
	 */
	private static final int DAYS_COUNT = 42;
	
	/**
	 * Fallback title pattern (year followed by the short month name), used when the layout gives
	 * no format attribute.
	 */
	private static final String DATE_FORMAT = "yyyy MMM";
	
	private String dateFormat;
	
	/**
	 * The month on display. The navigation buttons and updateCalendar(Date) change it, and the
	 * adapter reads its MONTH to grey out days from neighbouring months.
	 */
	private Calendar currentDate = Calendar.getInstance();
	
 	public int themeType = 0;
 	
	private EventHandler eventHandler = null;

	private LinearLayout header;
	private ConstraintLayout clPrev;
	private ConstraintLayout clNext;
	private ImageView btnPrev;
	private ImageView btnNext;
	private TextView txtDate;
	private GridView grid;

	/**
	 * Loaded lazily by getdp and getdpOnlyf before getScreenRate reads it, since getScreenRate
	 * does not load it itself.
	 */
	SharedPreferences pref = null;
	
	public CalendarView(Context context) {
		super(context);
	}
	
	public CalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initControl(context, attrs);
	}

	public CalendarView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initControl(context, attrs);
	}

	/**
	 * Order matters: the layout must be inflated before its children can be found, and the
	 * handlers and updateCalendar use the views that assignUiElements stores.
	 */
	private void initControl(Context context, AttributeSet attrs) {
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.control_calendar, this);
		
		loadDateFormat(attrs);
		assignUiElements();
		assignClickHandlers();

		updateCalendar();
	}

	/**
	 * The format is the first attribute of the CalendarView styleable (index 0), and the
	 * TypedArray is recycled even if reading it throws.
	 */
	private void loadDateFormat(AttributeSet attrs) {
		TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CalendarView);

		try {
			dateFormat = ta.getString(0);
			if (dateFormat == null)
				dateFormat = DATE_FORMAT;
		} finally {
			ta.recycle();
		}
	}

	/**
	 * Sizes are given in dp and scaled by the screen rate, so with a rate of 1.5 the 40dp header
	 * gets the pixel height of 60dp.
	 */
	private void assignUiElements() {
		header = findViewById(R.id.calendar_header);

		(header.getLayoutParams()).height = getdp(40);

		clPrev = findViewById(R.id.calendar_prev_cl);
		(clPrev.getLayoutParams()).width = getdp(50);
		(clPrev.getLayoutParams()).height = getdp(50);

		clNext = findViewById(R.id.calendar_next_cl);
		(clNext.getLayoutParams()).width = getdp(50);
		(clNext.getLayoutParams()).height = getdp(50);

		btnPrev = findViewById(R.id.calendar_prev_button);
		(btnPrev.getLayoutParams()).height = getdp(40);
		(btnPrev.getLayoutParams()).width = getdp(40);
		
		btnNext = findViewById(R.id.calendar_next_button);
		(btnNext.getLayoutParams()).height = getdp(40);
		(btnNext.getLayoutParams()).width = getdp(40);
		
		txtDate = findViewById(R.id.calendar_date_display);
        txtDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getdpOnlyf(30));
		txtDate = findViewById(R.id.calendar_date_display);
		
		(week_1 = findViewById(R.id.week_1)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, getdpOnlyf(22));
		(week_2 = findViewById(R.id.week_2)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, getdpOnlyf(22));
		(week_3 = findViewById(R.id.week_3)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, getdpOnlyf(22));
		(week_4 = findViewById(R.id.week_4)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, getdpOnlyf(22));
		(week_5 = findViewById(R.id.week_5)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, getdpOnlyf(22));
		(week_6 = findViewById(R.id.week_6)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, getdpOnlyf(22));
		(week_7 = findViewById(R.id.week_7)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, getdpOnlyf(22));
		
		grid = findViewById(R.id.calendar_grid);
	}

	private void assignClickHandlers() {
		btnNext.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// Adding to MONTH rolls the year over and clamps the day, so January minus one
				// gives December of the previous year.
				currentDate.add(Calendar.MONTH, 1);
				updateCalendar();
			}
		});

		btnPrev.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View view) {
				currentDate.add(Calendar.MONTH, -1);
				updateCalendar();
			}
		});

		// A tap first passes the date to the handler, then stores it as the adapter's highlighted
		// date and redraws the existing cells. With no handler set, the tap changes nothing.
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> view, View cell, int position, long id) {
				if (eventHandler == null)
					return;
				eventHandler.onDayLongPress((Date)view.getItemAtPosition(position));

				CalendarAdapter calendarAdapter = (CalendarAdapter)grid.getAdapter();

				Date date = (Date)view.getItemAtPosition(position);
				calendarAdapter.eventDays = date;

				calendarAdapter.notifyDataSetChanged();
			}
		});
	}

	public void updateCalendar() {
		updateCalendar(null);
	}

    /**
     * With a date, currentDate moves to it and that date is highlighted. With null, the shown
     * month stays and the previous highlight is kept.
     */
    public void updateCalendar(Date paramDate) {
        ArrayList<Date> cells = new ArrayList<>();

        if (paramDate != null) {
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(paramDate);
            int posYear = calendar.get(Calendar.YEAR);
            int posMonth = calendar.get(Calendar.MONTH);
            int posDay = calendar.get(Calendar.DATE);
            currentDate.set(posYear, posMonth, posDay);
        }

        Calendar calendar = (Calendar)currentDate.clone();

        // start the grid on the Sunday on or before the first day of the month
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK is 1 for Sunday. If the 1st is a Wednesday (4), the grid steps back 3 days;
        // if the 1st is a Sunday, it does not move.
        calendar.add(Calendar.DAY_OF_MONTH, -(calendar.get(Calendar.DAY_OF_WEEK) - 1));

        while (cells.size() < DAYS_COUNT) {
            cells.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        CalendarAdapter calendarAdapter = null;

        // A fresh adapter is built every time, so the stock map must be copied from the old one or
        // the day markers would vanish on navigation.
        if (grid.getAdapter() != null) {
            Date stockDays_date;

            if (paramDate != null) {
                stockDays_date = paramDate;
            } else {
                stockDays_date = ((CalendarAdapter) grid.getAdapter()).eventDays;
            }

            calendarAdapter = new CalendarAdapter(getContext(), cells, stockDays_date, ((CalendarAdapter)grid.getAdapter()).stockDays);
        } else {
            calendarAdapter = new CalendarAdapter(getContext(), cells, paramDate);
        }

        grid.setAdapter(calendarAdapter);

        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

        if (paramDate != null) {
			txtDate.setText(sdf.format(paramDate));
        } else {
			// getYear() and this constructor both count years from 1900, so the title shows the
			// first day of currentDate's month.
			Date d = new Date(currentDate.getTime().getYear(), currentDate.getTime().getMonth(), 1);
			txtDate.setText(sdf.format(d));
        }

        int monthVal = calendar.get(Calendar.MONTH);
        int season = monthSeason[monthVal];
    }


	int[] monthSeason = {2, 2, 3, 3, 3, 0, 0, 0, 1, 1, 1, 2};


	/**
	 * Replaces the marker map on the current adapter in place. The map's keys are yyyyMMdd
	 * strings, and the grid must already have an adapter, which initControl sets up.
	 */
	public void updateStockDateList(ContentValues cv) {
		CalendarAdapter calendarAdapter;

		calendarAdapter = (CalendarAdapter)grid.getAdapter();
		calendarAdapter.stockDays = cv;

		calendarAdapter.notifyDataSetChanged();
	}

	private TextView week_1;
	private TextView week_2;
	private TextView week_3;
	private TextView week_4;
	private TextView week_5;
	private TextView week_6;
	private TextView week_7;

	private class CalendarAdapter extends ArrayAdapter<Date> {
		/**
		 * The single highlighted day; only its day, month and year are compared, so its time of
		 * day does not matter.
		 */
		private Date eventDays;
		private LayoutInflater inflater;
		/**
		 * Day status keyed by yyyyMMdd: "1" shows the save icon and "2" shows the check icon.
		 */
		private ContentValues stockDays;

		public CalendarAdapter(Context context, ArrayList<Date> days, Date eventDays) {
			super(context, R.layout.control_calendar_day, days);

			this.eventDays = eventDays;
			inflater = LayoutInflater.from(context);
		}

		public CalendarAdapter(Context context, ArrayList<Date> days, Date eventDays, ContentValues stockDate_list) {
			super(context, R.layout.control_calendar_day, days);

			this.eventDays = eventDays;
			inflater = LayoutInflater.from(context);

			stockDays = stockDate_list;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			Date date = getItem(position);
			int day = date.getDate();
			int month = date.getMonth();
			int year = date.getYear();

			Date today = new Date();

			if (view == null)
				view = inflater.inflate(R.layout.control_calendar_day, parent, false);

			TextView dayView = view.findViewById(R.id.day);

			RelativeLayout.LayoutParams paramsLayout = (RelativeLayout.LayoutParams)(dayView.getLayoutParams());
			paramsLayout.height = getdp(38);
			paramsLayout.width = getdp(38);

			dayView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getdpOnlyf(20));

			RelativeLayout.LayoutParams paramImage;

			ImageView cv = view.findViewById(R.id.check);
			paramImage = (RelativeLayout.LayoutParams)(cv.getLayoutParams());
			paramImage.height = getdp(25);
			paramImage.width = getdp(25);

			ImageView sv = view.findViewById(R.id.save);
			paramImage = (RelativeLayout.LayoutParams)(sv.getLayoutParams());
			paramImage.height = getdp(25);
			paramImage.width = getdp(25);

			// Recycled cells keep their last styling, so background, typeface and colour are reset
			// before the highlight is applied.
			dayView.setBackgroundResource(0);
			dayView.setTypeface(null, Typeface.NORMAL);
			dayView.setTextColor(Color.DKGRAY);

			if (eventDays != null) {
				if (eventDays.getDate() == day && eventDays.getMonth() == month && eventDays.getYear() == year) {
					dayView.setBackgroundResource(R.drawable.sale_select_item_row_btn_back);
					dayView.setTextColor(Color.WHITE);
				}
			}

			if (stockDays != null) {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
				String todayDate = sdf.format(date);

				// Any value other than "1" or "2", and any missing key, hides both icons.
				if (stockDays.containsKey(todayDate)) {
					if (stockDays.getAsString(todayDate).equals("1")) {
						sv.setVisibility(View.VISIBLE);
						cv.setVisibility(View.GONE);
					} else if (stockDays.getAsString(todayDate).equals("2")) {
						sv.setVisibility(View.GONE);
						cv.setVisibility(View.VISIBLE);
					} else {
						sv.setVisibility(View.GONE);
						cv.setVisibility(View.GONE);
					}
				} else {
					sv.setVisibility(View.GONE);
					cv.setVisibility(View.GONE);
				}
			}

			// Runs after the highlight, so a highlighted day outside the shown month gets grey
			// text instead of white.
			if (month != currentDate.get(Calendar.MONTH))
				dayView.setTextColor(getResources().getColor(R.color.greyed_out));

			dayView.setText(String.valueOf(date.getDate()));

			return view;
		}
	}

	public void setEventHandler(EventHandler eventHandler) {
		this.eventHandler = eventHandler;		
	}

	/**
	 * Converts dp to pixels and then applies the screen rate: at density 2.0 with a rate of 1.5,
	 * 40 gives 80 × 1.5 = 120 px.
	 */
	public int getdp(int size)
	{
		if(pref == null)
			pref = PreferenceManager.getDefaultSharedPreferences(getContext());

		return (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)size, getResources().getDisplayMetrics()) *  getScreenRate());
	}

	/**
	 * Returns a scaled dp value rather than pixels, because callers pass it with COMPLEX_UNIT_DIP
	 * and Android applies the density; 22 at a rate of 1.5 gives 33.
	 */
	public float getdpOnlyf(float size)
	{
		if(pref == null)
			pref = PreferenceManager.getDefaultSharedPreferences(getContext());

		return  size * getScreenRate();
	}

	/**
	 * The rate is stored as a string, and a missing or unparsable value leaves it at 1.0.
	 */
	private float getScreenRate()
	{
		float ReValue = 1.0f;

		try{ ReValue = Float.parseFloat(pref.getString("screenrate", "1.0")); } catch (Exception e) {}
		return ReValue;
	}

	/**
	 * Receives the date of a tapped grid cell.
	 */
	public interface EventHandler {
		void onDayLongPress(Date date);
	}
}
