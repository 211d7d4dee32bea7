/*
 * Declares only string constants, with no methods or state. The values spell the same words in
 * several styles: lowercase affixes, capitalized words behind a double-underscore name, lowercase
 * words, underscore-led pieces, snake_case names and camelCase compounds. Compounds equal the
 * concatenation of their pieces, for example ADD + __TIME = "addTime", the value of ADD_TIME. Each
 * is a static final String literal, which makes it a compile-time constant that Java inlines into
 * classes referring to it. A changed value therefore reaches those classes only when they are
 * recompiled.
 */
package com.vallalin.common.utils;

/**
 * Every member is static, so the constants are read as CommonFields.NAME without an instance. No
 * constructor is declared, so Java's default public one exists.
 */
public class CommonFields
{
	/**
	 * Lowercase affixes that turn a word into a related form by plain concatenation: DELETE + D
	 * gives "deleted" (DELETED), ID + S gives "ids" (IDS), and UN + CHECK + ED gives "unchecked"
	 * (UNCHECKED).
	 */
	public static final String B = "b";

	public static final String D = "d";

	/**
	 * Used after words that do not end in e, as in __ADD + ED = "Added" (__ADDED) or LOCK + ED =
	 * "locked" (LOCKED). After a trailing e, D alone is enough, as in COMPLETE + D = "completed".
	 */
	public static final String ED = "ed";

	/**
	 * TEST + ER gives "tester", the value of the private TESTER. After a trailing e, R alone does
	 * the same job: PARSE + R = "parser", UPDATE + R = "updater".
	 */
	public static final String ER = "er";

	/**
	 * WEEK + LY gives "weekly", the value of the private WEEKLY. A leading "_" turns it into
	 * "_weekly", the value of ____WEEKLY.
	 */
	public static final String LY = "ly";

	public static final String R = "r";

	/**
	 * RE + DIRECT gives "redirect", equal to REDIRECT.
	 */
	public static final String RE = "re";

	/**
	 * Pluralizes by bare concatenation with no spelling rules, e.g. PARSER + S = "parsers"
	 * (PARSERS) and VARIABLE_KEY + S = "variableKeys" (VARIABLE_KEYS).
	 */
	public static final String S = "s";

	public static final String UN = "un";

	/**
	 * Capitalized words, named with two leading underscores, which follow a lowercase first word
	 * in camelCase names: BUSINESS + __ID = "businessId", the value of BUSINESS_ID. Each compound
	 * further down holds its own literal instead of referring to these pieces. Editing one of
	 * these values therefore silently breaks its equality with the matching ready-made compound.
	 */
	public static final String __ACCOUNT = "Account";

	public static final String __ADD = "Add";

	public static final String __ADDRESS = "Address";

	public static final String __ADMIN = "Admin";

	public static final String __ALL = "All";

	public static final String __APP = "App";

	public static final String __ARRAY = "Array";

	public static final String __ATTITUDE = "Attitude";

	public static final String __AVERAGE = "Average";

	public static final String __BACKGROUND = "Background";

	public static final String __BAD = "Bad";

	public static final String __BANNER = "Banner";

	public static final String __BASIC = "Basic";

	public static final String __BATCH = "Batch";

	public static final String __BUNDLE = "Bundle";

	public static final String __BY = "By";

	public static final String __CANCEL = "Cancel";

	public static final String __CERTIFICATE = "Certificate";

	public static final String __CHANNEL = "Channel";

	public static final String __CHARACTER = "Character";

	public static final String __CLAUSE = "Clause";

	public static final String __CLEAN = "Clean";

	public static final String __CODE = "Code";

	public static final String __COLUMN = "Column";

	public static final String __COMMENT = "Comment";

	public static final String __CONDITION = "Condition";

	public static final String __CONFIG = "Config";

	public static final String __CONSOLE = "Console";

	public static final String __CONTACT = "Contact";

	public static final String __CONTENT = "Content";

	public static final String __CONTEXT = "Context";

	public static final String __COUNT = "Count";

	public static final String __DATA = "Data";

	public static final String __DATE = "Date";

	public static final String __DAY = "Day";

	public static final String __DELETE = "Delete";

	public static final String __DESC = "Desc";

	public static final String __DESCRIPTION = "Description";

	public static final String __DETAIL = "Detail";

	public static final String __DISPLAY = "Display";

	public static final String __DOCTOR = "Doctor";

	public static final String __EDIT = "Edit";

	/**
	 * Following the private ROWS it gives "rowsEffected", the value of ROWS_EFFECTED.
	 */
	public static final String __EFFECTED = "Effected";

	public static final String __EMAIL = "Email";

	public static final String __END = "End";

	public static final String __ENUM = "Enum";

	public static final String __EXTRA = "Extra";

	public static final String __FIELD = "Field";

	public static final String __FILE = "File";

	public static final String __FIRST = "First";

	public static final String __FOR = "For";

	public static final String __FORMAL = "Formal";

	public static final String __FORMAT = "Format";

	public static final String __FORTH = "Forth";

	public static final String __FRONT = "Front";

	public static final String __GETTER = "Getter";

	public static final String __I = "I";

	public static final String __ICON = "Icon";

	/**
	 * Case matters under String.equals: "Id" here, "id" in ID and "_id" in ____ID spell one word
	 * three ways, and none of them equals another.
	 */
	public static final String __ID = "Id";

	public static final String __IN = "In";

	public static final String __INDEX = "Index";

	public static final String __INFO = "Info";

	public static final String __INFORMATION = "Information";

	public static final String __INSTITUTION = "Institution";

	public static final String __INTRODUCTION = "Introduction";

	public static final String __JSON = "Json";

	public static final String __KEY = "Key";

	public static final String __LEFT = "Left";

	public static final String __LEVEL = "Level";

	public static final String __LINE = "Line";

	public static final String __LIST = "List";

	public static final String __LOCKED = "Locked";

	public static final String __LOGIN = "Login";

	public static final String __MAKE = "Make";

	public static final String __MANAGE = "Manage";

	public static final String __MAX = "Max";

	public static final String __MENU = "Menu";

	public static final String __MOBILE = "Mobile";

	public static final String __MODIFIER = "Modifier";

	public static final String __MONEY = "Money";

	public static final String __MONTH = "Month";

	public static final String __MSG = "Msg";

	public static final String __NAME = "Name";

	public static final String __NOT = "Not";

	public static final String __NUMBER = "Number";

	public static final String __OFFLINE = "Offline";

	public static final String __ONLINE = "Online";

	public static final String __OPERATION = "Operation";

	public static final String __ORDER = "Order";

	public static final String __OUT = "Out";

	public static final String __PACKAGE = "Package";

	public static final String __PAGE = "Page";

	public static final String __PARAM = "Param";

	public static final String __PART = "Part";

	public static final String __PASSWORD = "Password";

	public static final String __PATH = "Path";

	public static final String __PAY = "Pay";

	public static final String __PERIOD = "Period";

	public static final String __PHOTO = "Photo";

	public static final String __PLAN = "Plan";

	public static final String __PRICE = "Price";

	public static final String __PROGRESS = "Progress";

	public static final String __PROJECT = "Project";

	/**
	 * __QUERY + __TYPE gives "QueryType", equal to __QUERY_TYPE. Placed after a lowercase word it
	 * forms SELECTED + __QUERY_TYPE = "selectedQueryType", the value of SELECTED_QUERY_TYPE.
	 */
	public static final String __QUERY = "Query";

	public static final String __RATE = "Rate";

	public static final String __REGION = "Region";

	public static final String __REGISTER = "Register";

	public static final String __REPLY = "Reply";

	public static final String __RESOURCE = "Resource";

	public static final String __RESULT = "Result";

	public static final String __RIGHT = "Right";

	public static final String __SECRET = "Secret";

	public static final String __SECOND = "Second";

	public static final String __SERVICE = "Service";

	public static final String __SET = "Set";

	public static final String __SETTER = "Setter";

	public static final String __SIZE = "Size";

	public static final String __SLICE = "Slice";

	public static final String __SLOT = "Slot";

	public static final String __SOLD = "Sold";

	public static final String __STATUS = "Status";

	public static final String __STRATEGY = "Strategy";

	public static final String __STRING = "String";

	public static final String __TALK = "Talk";

	public static final String __TEMPLATE = "Template";

	public static final String __TEST = "Test";

	public static final String __TEXT = "Text";

	public static final String __THIRD = "Third";

	public static final String __TICKET = "Ticket";

	public static final String __TIME = "Time";

	public static final String __TITLE = "Title";

	public static final String __TO = "To";

	public static final String __TOTAL = "Total";

	public static final String __TRADE = "Trade";

	public static final String __TYPE = "Type";

	public static final String __URL = "Url";

	public static final String __USABLE = "Usable";

	public static final String __USE = "Use";

	public static final String __VALUE = "Value";

	public static final String __VARIABLE = "Variable";

	public static final String __VERIFY = "Verify";

	public static final String __WAITING = "Waiting";

	public static final String __WEEKLY = "Weekly";

	public static final String __YEAR = "Year";

	/**
	 * Capitalized inflected forms, each a capitalized word plus a lowercase affix: __ADD + ED =
	 * "Added", __DELETE + D = "Deleted", __PHOTO + S = "Photos", __TIME + R = "Timer".
	 */
	public static final String __ADDED = "Added";

	public static final String __CONTACTS = "Contacts";

	public static final String __DAYS = "Days";

	public static final String __DELETED = "Deleted";

	public static final String __FIELDS = "Fields";

	public static final String __IDS = "Ids";

	public static final String __PARAMS = "Params";

	public static final String __PHOTOS = "Photos";

	public static final String __PLANS = "Plans";

	public static final String __RESULTS = "Results";

	public static final String __TIMER = "Timer";

	public static final String __USER = "User";

	public static final String __YEARS = "Years";

	/**
	 * Capitalized two-word compounds, each the concatenation of two capitalized words, e.g.
	 * __SECRET + __KEY = "SecretKey". After a lowercase word they give three-part names such as
	 * ANDROID + __SECRET_KEY = "androidSecretKey" (ANDROID_SECRET_KEY).
	 */
	public static final String __APP_ID = "AppId";

	public static final String __FIELD_NAME = "FieldName";

	public static final String __MAX_COUNT = "MaxCount";

	public static final String __PHOTO_IDS = "PhotoIds";

	public static final String __QUERY_TYPE = "QueryType";

	public static final String __SECRET_KEY = "SecretKey";

	public static final String __USER_ID = "UserId";

	// A-Z
	public static final String AC = "ac";

	/**
	 * Lowercase single words, which serve as the first part of a camelCase name and as every part
	 * of a snake_case name. Many have a capitalized partner above, such as ORDER and __ORDER, and
	 * the two differ only in the first letter.
	 */
	public static final String ACCEPT = "accept";

	public static final String ACTION = "action";

	public static final String ADD = "add";

	public static final String ADMIN = "admin";

	public static final String ADOPT = "adopt";

	public static final String AFTER = "after";

	public static final String AGE = "age";

	public static final String AJAX = "ajax";

	public static final String ALIGN = "align";

	public static final String ALL = "all";

	public static final String ALLOCATE = "allocate";

	public static final String ANDROID = "android";

	public static final String APPLICATION = "application";

	public static final String APPOINTMENT = "appointment";

	public static final String AVERAGE = "average";

	public static final String AVG = "avg";

	public static final String BACKGROUND = "background";

	public static final String BANNER = "banner";

	public static final String BEFORE = "before";

	public static final String BEGIN = "begin";

	public static final String BIRTHDAY = "birthday";

	public static final String BODY = "body";

	public static final String BUSINESS = "business";

	public static final String BY = "by";

	public static final String CAN = "can";

	public static final String CANCEL = "cancel";

	public static final String CHANNEL = "channel";

	public static final String CHART = "chart";

	public static final String CHECK = "check";

	public static final String CLASS = "class";

	public static final String CLAZZ = "clazz";

	public static final String CLEAR = "clear";

	public static final String CODE = "code";

	public static final String COLLECTION = "collection";

	public static final String COLUMN = "column";

	public static final String COMMENT = "comment";

	public static final String COMPLETE = "complete";

	public static final String COMPRESS = "compress";

	public static final String CONDITION = "condition";

	public static final String CONSOLE = "console";

	public static final String CONTACT = "contact";

	public static final String CONTENT = "content";

	public static final String COUNT = "count";

	public static final String CREATE = "create";

	public static final String CURRENT = "current";

	public static final String CUSTOMER = "customer";

	public static final String DAILY = "daily";

	public static final String DATA = "data";

	public static final String DATE = "date";

	public static final String DB = "db";// Database

	public static final String DEBUG = "debug";

	public static final String DEFAULT = "default";

	public static final String DEL = "del";

	public static final String DELETE = "delete";

	public static final String DESCRIPTION = "description";

	public static final String DETAIL = "detail";

	public static final String DEV = "dev";

	public static final String DIRECT = "direct";

	public static final String DISPLAY = "display";

	public static final String DISTANCE = "distance";

	public static final String DO = "do";

	public static final String DOCTOR = "doctor";

	public static final String EDIT = "edit";

	public static final String EDUCATION = "education";

	public static final String ENABLE = "enable";

	public static final String END = "end";

	public static final String ENTITY = "entity";

	public static final String ENV = "env";// Environment

	public static final String ERROR = "error";

	public static final String EXECUTE = "execute";

	public static final String FIELD = "field";

	public static final String FILE = "file";

	public static final String FINISH = "finish";

	public static final String FIRST = "first";

	public static final String FLAG = "flag";

	public static final String FOR = "for";

	public static final String FORMAT = "format";

	public static final String FROM = "from";

	public static final String GET = "get";

	public static final String GIVE = "give";

	public static final String GLOBAL = "global";

	public static final String GT = "gt";// Greater Than ">"

	public static final String HANDLER = "handler";

	public static final String HAS = "has";

	public static final String HOSPITAL = "hospital";

	public static final String HREF = "href";

	public static final String HTTP = "http";

	public static final String ICON = "icon";

	public static final String ID = "id";

	public static final String IF = "if";

	public static final String IMG = "img";

	public static final String INDEX = "index";

	public static final String INFORMATION = "information";

	public static final String INPUT = "input";

	public static final String INSTITUTION = "institution";

	public static final String INTO = "into";

	public static final String INTRODUCTION = "introduction";

	public static final String IOS = "ios";

	public static final String IS = "is";

	public static final String IT = "it";

	public static final String JAR = "jar";

	public static final String JSON = "json";

	public static final String KEY = "key";

	public static final String LAST = "last";

	public static final String LEVEL = "level";

	public static final String LIKE = "like";

	public static final String LIMIT = "limit";

	public static final String LINE = "line";

	public static final String LIST = "list";

	public static final String LOCK = "lock";

	public static final String LOCAL = "local";

	public static final String LOGIN = "login";

	public static final String MANAGE = "manage";

	public static final String MAP = "map";

	public static final String MAX = "max";

	public static final String MENU = "menu";

	public static final String MESSAGE = "message";

	public static final String METHOD = "method";

	public static final String MOBILE = "mobile";

	public static final String MODEL = "model";

	public static final String MONEY = "money";

	public static final String MSG = "msg";

	public static final String NAME = "name";

	public static final String NEW = "new";

	public static final String NO = "no";

	public static final String NOTIFY = "notify";

	/**
	 * Holds the four-letter text "null", not a null reference. NULL.equals(x) returns false for a
	 * null x and true only for that literal text, so a null value and the text "null" stay
	 * distinguishable.
	 */
	public static final String NULL = "null";

	public static final String NUMBER = "number";

	public static final String OBJECT = "object";

	public static final String OFFLINE = "offline";

	public static final String ONLINE = "online";

	public static final String OPERATE = "operate";

	public static final String OPERATION = "operation";

	public static final String OPTION = "option";

	public static final String ORDER = "order";

	public static final String ORG = "org";

	public static final String PACKAGE = "package";

	public static final String PAGE = "page";

	public static final String PAIR = "pair";

	public static final String PARAMETER = "parameter";

	public static final String PARSE = "parse";

	public static final String PART = "part";

	public static final String PAY = "pay";

	public static final String PERIOD = "period";

	public static final String PHOTO = "photo";

	public static final String PLAN = "plan";

	public static final String PORT = "port";

	public static final String POSITIVE = "positive";

	public static final String PRICE = "price";

	public static final String PROJECT = "project";

	public static final String PUSH = "push";

	public static final String QUERY = "query";

	public static final String RAW = "raw";

	public static final String RATE = "rate";

	public static final String REAL = "real";

	public static final String RECEIVE = "receive";

	public static final String RECOMMAND = "recommand";

	public static final String REGION = "region";

	public static final String RELATIONSHIP = "relationship";

	public static final String REPLY = "reply";

	public static final String REPORT = "report";

	public static final String REQUEST = "request";

	public static final String RESEARCH = "research";

	public static final String REST = "rest";

	public static final String RESULT = "result";

	public static final String ROLE = "role";

	public static final String ROW = "row";

	public static final String SALE = "sale";

	public static final String SAVE = "save";

	public static final String SCHEME = "scheme";

	public static final String SEARCH = "search";

	public static final String SECOND = "second";

	public static final String SECURITY = "security";

	public static final String SELECT = "select";

	public static final String SEND = "send";

	public static final String SERIAL = "serial";

	public static final String SERVICE = "service";

	public static final String SET = "set";

	public static final String SEX = "sex";

	public static final String SHOW = "show";

	public static final String SIZE = "size";

	public static final String START = "start";

	public static final String STATISTIC = "statistic";

	public static final String STATUS = "status";

	public static final String STEP = "step";

	public static final String STOCK = "stock";

	public static final String STRENGTH = "strength";

	public static final String STRING = "string";

	public static final String SUCCESS = "success";

	public static final String SUM = "sum";

	public static final String TABLE = "table";

	public static final String TALK = "talk";

	public static final String TEMPLATE = "template";

	public static final String TEST = "test";

	public static final String THIRD = "third";

	public static final String THRESHOLD = "threshold";

	public static final String TIME = "time";

	public static final String TITLE = "title";

	public static final String TOTAL = "total";

	public static final String TRIPLET = "triplet";

	public static final String TYPE = "type";

	public static final String UNIT = "unit";

	/**
	 * Together with the underscore piece below this word gives "_unixtime" (____UNIXTIME). The two
	 * joined after another word yield a snake_case name, e.g. CREATE + ____UNIXTIME =
	 * "create_unixtime".
	 */
	public static final String UNIXTIME = "unixtime";

	public static final String UPDATE = "update";

	public static final String UPLOAD = "upload";

	public static final String URI = "uri";

	public static final String URL = "url";

	public static final String USE = "use";

	public static final String VALUE = "value";

	public static final String VARIABLE = "variable";

	public static final String VERIFY = "verify";

	public static final String VERSION = "version";

	public static final String VNAME = "vname"; // Variable Name

	public static final String WEEK = "week";

	public static final String WELCOME = "welcome";

	public static final String WHERE = "where";

	public static final String WORK = "work";

	public static final String XML = "xml";

	/**
	 * Inflected lowercase words, each equal to a base word above plus one or two affixes from the
	 * top of the class: COMPLETE + D = "completed", PAGE + R = "pager", UN + USE + D = "unused",
	 * RAW + TYPE + S = "rawtypes".
	 */
	public static final String COMPLETED = "completed";

	public static final String CONTACTS = "contacts";

	public static final String DELETED = "deleted";

	public static final String FIELDS = "fields";

	public static final String ICONS = "icons";

	public static final String IDS = "ids";

	public static final String KEYS = "keys";

	public static final String LOCKED = "locked";

	public static final String PAGER = "pager";

	public static final String PARAMETERS = "parameters";

	public static final String PARSER = "parser";

	public static final String PLANS = "plans";

	public static final String RAWTYPES = "rawtypes";

	public static final String REDIRECT = "redirect";

	public static final String SELECTED = "selected";

	public static final String UNCHECKED = "unchecked";

	public static final String UNUSED = "unused";

	public static final String UPDATER = "updater";

	public static final String USER = "user";

	/**
	 * ROWS, TESTER and WEEKLY are private, so other classes cannot refer to them. Those classes
	 * reach the same text only through ROWS_EFFECTED, TESTER_NAME or ____WEEKLY, or by writing
	 * their own literal.
	 */
	private static final String ROWS = "rows";

	private static final String TESTER = "tester";

	private static final String WEEKLY = "weekly";

	/**
	 * Equals PARSER + S.
	 */
	public static final String PARSERS = "parsers";

	/**
	 * Underscore-led lowercase pieces, named with four leading underscores, which build snake_case
	 * names after a lowercase word: USER + ____ID = "user_id", ORDER + ____BY = "order_by".
	 */
	public static final String ____BY = "_by";

	public static final String ____COUNT = "_count";

	public static final String ____FIRST = "_first";

	public static final String ____FLAG = "_flag";

	public static final String ____ID = "_id";

	public static final String ____LOCKED = "_locked";

	public static final String ____NAME = "_name";

	public static final String ____SECOND = "_second";

	public static final String ____THIRD = "_third";

	/**
	 * CREATE + ____TIME = "create_time" is the snake_case twin of CREATE_TIME, whose value is
	 * "createTime". The two are unequal strings, and converting one into the other means swapping
	 * each underscore for an uppercase next letter.
	 */
	public static final String ____TIME = "_time";

	public static final String ____UNIXTIME = "_unixtime";

	public static final String ____USER = "_user";

	public static final String ____WEEKLY = "_weekly";

	/**
	 * Ready-made snake_case names, named with one leading underscore, each a lowercase word
	 * followed by underscore pieces: AC + ____USER + ____ID = "ac_user_id", BUSINESS + ____NAME =
	 * "business_name", TEMPLATE + ____NAME = "template_name".
	 */
	public static final String _AC_USER_ID = "ac_user_id";

	public static final String _BUSINESS_NAME = "business_name";

	public static final String _TEMPLATE_NAME = "template_name";

	/**
	 * camelCase compounds whose constant name is the words upper-cased and joined by underscores.
	 * AC_USER_ID = "acUserId" and _AC_USER_ID = "ac_user_id" carry the same three words in the two
	 * styles, and they do not compare equal.
	 */
	public static final String AC_USER_ID = "acUserId";

	public static final String ACTION_NAME = "actionName";

	public static final String ADD_TIME = "addTime";

	public static final String ANDROID_APP_ID = "androidAppId";

	public static final String ANDROID_SECRET_KEY = "androidSecretKey";

	/**
	 * APPLICATION + __CONTEXT gives "applicationContext".
	 */
	public static final String APPLICATION_CONTEXT = "applicationContext";

	public static final String APPOINTMENT_ARRAY = "appointmentArray";

	public static final String APPOINTMENT_ID = "appointmentId";

	public static final String APPOINTMENT_PAGE = "appointmentPage";

	public static final String APPOINTMENT_TYPE = "appointmentType";

	/**
	 * BEGIN_DATE and START_DATE, like BEGIN_TIME and START_TIME, are different strings. A value
	 * stored under one name is not found under the other.
	 */
	public static final String BEGIN_DATE = "beginDate";

	public static final String BEGIN_TIME = "beginTime";

	public static final String BUSINESS_ID = "businessId";

	public static final String COLUMN_NAME = "columnName";

	public static final String CHANNEL_ARRAY = "channelArray";

	public static final String CHANNEL_ID = "channelId";

	public static final String CHANNEL_NAME = "channelName";

	public static final String CREATE_TIME = "createTime";

	public static final String DATE_STRING = "dateString";

	/**
	 * Three words: DB + __FIELD + __NAME = "dbFieldName", or DB + __FIELD_NAME with the same
	 * result.
	 */
	public static final String DB_FIELD_NAME = "dbFieldName";

	public static final String DOCTOR_ID = "doctorId";

	public static final String DOCTOR_NAME = "doctorName";

	public static final String DOCTOR_NUMBER = "doctorNumber";

	public static final String END_DATE = "endDate";

	public static final String END_TIME = "endTime";

	public static final String ENTITY_NAME = "entityName";

	public static final String ERROR_CODE = "errorCode";

	public static final String ERROR_PAGE = "errorPage";

	public static final String FIELD_CONDITION = "fieldCondition";

	public static final String FIELD_LIST = "fieldList";

	public static final String FIELD_NAME = "fieldName";

	public static final String FIELD_VALUE = "fieldValue";

	/**
	 * GET + __DETAIL gives "getDetail", and GET + __LIST gives "getList" for GET_LIST below.
	 */
	public static final String GET_DETAIL = "getDetail";

	/**
	 * GET + __FOR = "getFor". GET_FORER further down appends ER to this value.
	 */
	public static final String GET_FOR = "getFor";

	public static final String GET_LIST = "getList";

	public static final String GLOBAL_VARIABLE = "globalVariable";

	public static final String ID_FIELD_NAME = "idFieldName";

	public static final String IOS_APP_ID = "iosAppId";

	public static final String IOS_SECRET_KEY = "iosSecretKey";

	/**
	 * IS + __DELETED = "isDeleted", and IS + __LOCKED = "isLocked" for IS_LOCKED. Putting
	 * ____LOCKED after IS instead gives the snake_case "is_locked".
	 */
	public static final String IS_DELETED = "isDeleted";

	public static final String IS_LOCKED = "isLocked";

	public static final String JSON_STRING = "jsonString";

	public static final String LAST_MODIFIER = "lastModifier";

	public static final String LIST_SIZE = "listSize";

	public static final String LOCAL_ADDRESS = "localAddress";

	public static final String LOGIN_NAME = "loginName";

	public static final String MENU_ID = "menuId";

	public static final String MENU_LIST = "menuList";

	public static final String OPERATION_NAME = "operationName";

	public static final String ORDER_ARRAY = "orderArray";

	public static final String ORDER_BY = "orderBy";

	public static final String ORDER_ID = "orderId";

	public static final String ORDER_PAGE = "orderPage";

	public static final String PACKAGE_NAME = "packageName";

	/**
	 * PAGE + __GETTER = "pageGetter". The other names built on PAGE here add __INDEX, __INFO and
	 * __SIZE the same way.
	 */
	public static final String PAGE_GETTER = "pageGetter";

	public static final String PAGE_INDEX = "pageIndex";

	public static final String PAGE_INFO = "pageInfo";

	public static final String PAGE_SIZE = "pageSize";

	/**
	 * Built on PAGER rather than PAGE: PAGER + __INFO = "pagerInfo". PAGE_INFO is "pageInfo", one
	 * letter shorter, and the two never match.
	 */
	public static final String PAGER_INFO = "pagerInfo";

	public static final String PAIR_LIST = "pairList";

	public static final String PHOTO_ID = "photoId";

	public static final String PHOTO_IDS = "photoIds";

	public static final String QUERY_TYPE = "queryType";

	public static final String REST_LIST = "restList";

	/**
	 * Equals the private ROWS + __EFFECTED. Its literal stands alone, so editing ROWS would not
	 * change it.
	 */
	public static final String ROWS_EFFECTED = "rowsEffected";

	public static final String SEARCH_PARAMS = "searchParams";

	public static final String SELECTED_QUERY_TYPE = "selectedQueryType";

	public static final String SET_CLAUSE = "setClause";

	public static final String START_DATE = "startDate";

	public static final String START_TIME = "startTime";

	public static final String TABLE_NAME = "tableName";

	public static final String TEMPLATE_ID = "templateId";

	public static final String TEMPLATE_INFO = "templateInfo";

	public static final String TEMPLATE_NAME = "templateName";

	/**
	 * Equals the private TESTER + __NAME, likewise as an independent literal.
	 */
	public static final String TESTER_NAME = "testerName";

	public static final String TIME_ARRAY = "timeArray";

	public static final String TIME_SLICE = "timeSlice";

	public static final String TIME_SLOT = "timeSlot";

	public static final String TOTAL_COUNT = "totalCount";

	public static final String TOTAL_PRICE = "totalPrice";

	public static final String TRIPLET_LIST = "tripletList";

	public static final String UNIT_PRICE = "unitPrice";

	public static final String UPDATE_TIME = "updateTime";

	public static final String USER_ARRAY = "userArray";

	public static final String USER_ID = "userId";

	public static final String VARIABLE_KEY = "variableKey";

	public static final String VERIFY_CODE = "verifyCode";

	public static final String WHERE_CLAUSE = "whereClause";

	public static final String WHERE_CONDITION = "whereCondition";

	/**
	 * Three-part camelCase names built by appending a capitalized word to a two-word compound:
	 * APPOINTMENT_ID + __DISPLAY = "appointmentIdDisplay", BUSINESS_ID + __IN = "businessIdIn".
	 */
	public static final String APPOINTMENT_ID_DISPLAY = "appointmentIdDisplay";

	public static final String BUSINESS_ID_DISPLAY = "businessIdDisplay";

	public static final String BUSINESS_ID_IN = "businessIdIn";

	/**
	 * END_DATE + __STRING = "endDateString". START_DATE_STRING is built the same way from
	 * START_DATE.
	 */
	public static final String END_DATE_STRING = "endDateString";

	/**
	 * GET_FOR + ER = "getForer".
	 */
	public static final String GET_FORER = "getForer";

	/**
	 * GLOBAL_VARIABLE + __ENUM gives "globalVariableEnum". GLOBAL_VARIABLE + __LIST gives the next
	 * value.
	 */
	public static final String GLOBAL_VARIABLE_ENUM = "globalVariableEnum";

	public static final String GLOBAL_VARIABLE_LIST = "globalVariableList";

	public static final String ORDER_ID_DISPLAY = "orderIdDisplay";

	public static final String ORDER_IDS = "orderIds";

	/**
	 * QUERY_TYPE + __ARRAY = "queryTypeArray". TEMPLATE_INFO_ARRAY and TEMPLATE_INFO_PAGE extend
	 * TEMPLATE_INFO the same way.
	 */
	public static final String QUERY_TYPE_ARRAY = "queryTypeArray";

	public static final String START_DATE_STRING = "startDateString";

	public static final String TEMPLATE_ID_DISPLAY = "templateIdDisplay";

	public static final String TEMPLATE_INFO_ARRAY = "templateInfoArray";

	public static final String TEMPLATE_INFO_PAGE = "templateInfoPage";

	/**
	 * Reachable two ways with one result: USER + __IDS and USER_ID + S both give "userIds".
	 */
	public static final String USER_IDS = "userIds";

	/**
	 * VARIABLE_KEY + S = "variableKeys". Because the plural is formed on the last word only, the
	 * first word stays singular.
	 */
	public static final String VARIABLE_KEYS = "variableKeys";

}
