/*
 * Helpers for controllers and the runtime environment. They pick a local address starting with
 * "10.", load a properties file from the classpath root, read a listen port from the class loader,
 * and build query strings such as "size=20&queryType=3". generatePageSearchParams starts the
 * builder, addSearchParams appends pairs, and setSearchParamsTo stores the result on a Spring
 * Model under "searchParams". Failures are logged and answered with fallback values (loopback
 * address, null properties, port 0) instead of being thrown.
 */
package com.vallalin.common.utils;

import com.vallalin.common.utils.parse.exception.ParserExceptionGeneratorFactory;
import com.vallalin.common.utils.reflect.ReflectUtil;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.data.domain.Page;
import org.springframework.ui.Model;

public class CommonUtil {

    private static final Log LOG = LogFactory.getLog(CommonUtil.class);
    
    /**
     * 获取服务器hostAddress（以10.开头的）
     */
    public static String getLocalHostAddress() {
        // Fallback returned when no interface has an address starting with "10.", or when
        // enumerating the interfaces fails.
        String hostAddress = "127.0.0.1";
        Enumeration<NetworkInterface> e;
        try {
            e = NetworkInterface.getNetworkInterfaces();
            while (e.hasMoreElements()) {
                NetworkInterface n = e.nextElement();
                Enumeration<InetAddress> iNetAddrs = n.getInetAddresses();
                while (iNetAddrs.hasMoreElements()) {
                    InetAddress inetaddr = iNetAddrs.nextElement();
                    String iNetAddr = inetaddr.getHostAddress();
                    // Plain string prefix test on the textual address; the first match in
                    // interface and address enumeration order wins and ends the search.
                    if (iNetAddr.startsWith("10.")) {
                        hostAddress = inetaddr.getHostAddress();
                        return hostAddress;
                    }
                }
            }

            return hostAddress;
        } catch (SocketException e1) {
            LOG.error(e1, e1);
        }

        return hostAddress;
    }
    
    /**
     * 获取classes下的配置文件
     */
    public static Properties getPropertiesInClasses(String filename) {
        // The leading slash makes the lookup absolute from the classpath root, so the name is not
        // resolved relative to the package of the class used for the lookup.
        filename = "/" + filename;
        InputStream is = ParserExceptionGeneratorFactory.class.getResourceAsStream(filename);
        if (is == null) {
            return null;
        }
        Properties properties = new Properties();
        try {
            properties.load(is);
        } catch (Exception e) {
            LOG.error("读取配置文件失败:" + filename, e);
            return null;
        } finally {
            // The stream is closed whether or not loading succeeded; a close failure is only
            // logged, and the loaded properties are still returned.
            try {
                is.close();
            } catch (Exception e) {
                LOG.error("关闭配置文件失败:" + filename, e);
            }
        }
        return properties;
    }
    
    /**
     * 获得监听的端口号（类加载器_id中最后一个冒号后的部分），失败时返回0
     */
    public static int getListenPort() {
        try {
            // Any failure in the reflective read, the split or the number parse is caught here and
            // turned into 0.
            return getListenPort_();
        } catch (Exception e) {
            LOG.error(e);
        }
        return 0;
    }
    
    public static <T> StringBuilder setQueryTypeSearchParamsTo(Model model, Page<T> page, int queryType) {
        StringBuilder searchParams = generatePageSearchParams(page);
        // Appended after the page part, e.g. page size 20 and queryType 3 give
        // "size=20&queryType=3".
        searchParams.append("&").append("queryType").append("=").append(queryType);
        searchParams = setSearchParamsTo(model, searchParams);
        return searchParams;
    }

    public static <T> StringBuilder generatePageSearchParams(Page<T> page) {
        StringBuilder searchParams = new StringBuilder();
        if (page == null) {
            return searchParams;
        }
        // Only the page size is encoded; the page number is left out.
        searchParams.append("size").append("=").append(page.getSize());
        return searchParams;
    }

    public static <T> T setSearchParamsTo(Model model, T searchParams) {
        if (model == null) {
            LOG.error("model == null");
            return searchParams;
        }
        model.addAttribute("searchParams", searchParams);
        return searchParams;
    }

    public static <T> StringBuilder setPageSearchParamsTo(Model model, Page<T> page) {
        StringBuilder searchParams = generatePageSearchParams(page);
        searchParams = CommonUtil.setSearchParamsTo(model, searchParams);
        return searchParams;
    }

    public static StringBuilder addSearchParams(StringBuilder searchParams, String attributeName, String attributeValue) {
        if ((searchParams == null) || (StringUtils.isEmpty(attributeValue))
                || (StringUtils.isBlank(attributeName))) {
            return searchParams;
        }

        // The separator goes in only when something precedes it, so an empty builder with ("name",
        // "bob") becomes "name=bob", and "size=20" becomes "size=20&name=bob".
        if (searchParams.length() > 0) {
            searchParams.append("&");
        }

        searchParams.append(attributeName).append("=").append(attributeValue);
        return searchParams;
    }

    public static <T> void addModelAttribute(Model model, String attributeName, T attributeValue) {
        if (model == null) {
            return;
        }

        if (LOG.isInfoEnabled()) {
            LOG.info(attributeName + " = " + attributeValue);
        }

        model.addAttribute(attributeName, attributeValue);
    }

    private static int getListenPort_() throws Exception {
        Object loader = CommonUtil.class.getClassLoader();
        // The class loader's "_id" field is read through ReflectUtil and split on colons; only the
        // last segment is parsed, so an id ending in ":8080" yields 8080.
        String id = (String) ReflectUtil.getFieldValue(loader, "_id");
        String[] array = id.split(":");

        String portS = array[array.length - 1];
        int port = Integer.valueOf(portS);

        return port;
    }
    
    
}
