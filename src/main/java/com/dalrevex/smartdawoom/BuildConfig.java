package com.dalrevex.smartdawoom;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalrevex.smartdawoom";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 288;
  public static final String VERSION_NAME = "0.0.288";
  public static final boolean IS_KR_ONLY = true;
  public static final boolean IS_VN_ONLY = false;
  public static final String UNIONPOS_API_URL = "https://api.example/";
  public static final String QR_URL = "https://receipt.example/receipt/";
  public static final int FTP_PORT = 15021;
  public static final String FTP_USER = "FTP_USER_PLACEHOLDER";
  public static final String FTP_PASS = "FTP_PASSWORD_PLACEHOLDER";
  public static final String FTP_HOST = "files.example";
  public static final String RABBIT_MQ_HOST = "mq.example";
  public static final String RABBIT_MQ_USER = "MQ_USER_PLACEHOLDER";
  public static final String RABBIT_MQ_PASS = "MQ_PASSWORD_PLACEHOLDER";
  public static final String RABBIT_MQ_VHOST = "/";
  public static final int RABBIT_MQ_PORT = 5672;
  public static final boolean MQTT_ALLOW_PLAINTEXT_FOR_TEST = false;
  public static final String TABLE_STATUS_API_URL = "";
}
