package com.garrarix.b3.boi1;

import com.garrarix.b3.boi1.metadata.IBusinessObjectMetadata;
import com.garrarix.b3.boi1.metadata.IMemberAccessor;
import com.garrarix.b3.boi1.metadata.IMemberMetadata;
import com.garrarix.b3.boi1.metadata.IMetadataFactory;
import com.garrarix.b3.boi1.metadata.IMethodImplementationAdapter;
import com.garrarix.b3.boi1.metadata.IObjectMetadata;
import com.garrarix.b3.boi1.metadata.IPrimalMemberAccessor;
import com.garrarix.b3.boi1.metadata.IPrimalObjectMetadata;
import com.garrarix.b3impl.boi1.metadata.MetadataFactory;
import com.infor.erpln.util.XmlUtil;

import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.Vector;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Baseclass for Business Objects.
 * This class contains facilities to hold the contents of a Business Object, and to convert them
 * between the proxy XML structure and an internal XML structure.
 * <p>
 * XML structure:
 *  - Sub business objects are child elements, of which the tag names are the names of the respective
 *    sub business objects. These child elements themselves can contain elements, in the same fashion.
 *  - The leaves of the complete tree are primal types, stored in XML attributes or child elements.
 *  - Composites (sub business objects) are held as multiple XML elements of the same tag within the parent element.
 */
public class BusinessObject {

	/** Holds the internal XML content of the business object. */
	private Element m_xmlContent;

	/** The internal tag, the class elements and the table of tags (tag to {member index, vector index, class index}). */
	private String m_tag;
	private Class<?>[] m_classElements;
	private Dictionary<?, ?> m_elementsByTagName;

	/** Read by the hooks while there is no content; never written. */
	private static final Element NO_CONTENT = XmlUtil.newDocument().createElement("none");
	
	/** "yyyy-MM-dd'T'HH:mm:ss" */
	private static final String DT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
	/** "1900-01-01T00:00:00" */
	private static final String DEF_DATE = "1900-01-01T00:00:00";

    /** Time zone used for all business object dates (offset 0). */
    private static final TimeZone B3TIMEZONE=new SimpleTimeZone(0,"B3UTC");
    /** Default date is 1900/01/01 */
    private static final Date DEFAULT_DATE;

    /**
     * Interned so that getPrimalType(String) can match names with ==. Any new PTS_ constant must
     * be interned as well.
     */
    private static final String PTS_BOOLEAN = "boolean".intern();
    private static final String PTS_BYTE = "byte".intern();
    private static final String PTS_SHORT = "short".intern();
    private static final String PTS_INT = "int".intern();
    private static final String PTS_LONG = "long".intern();
    private static final String PTS_FLOAT = "float".intern();
    private static final String PTS_DOUBLE = "double".intern();
    private static final String PTS_STRING = "java.lang.String".intern();
    private static final String PTS_BIGINTEGER = "java.math.BigInteger".intern();
    private static final String PTS_BIGDECIMAL = "java.math.BigDecimal".intern();
    private static final String PTS_DATE = "java.util.Date".intern();
    private static final String PTS_XML_NODE = "org.w3c.dom.Node".intern();
    private static final String PTS_BIN_BASE64 = "byte[]".intern();
    private static final String PTS_CHAR = "char".intern();

	/** Hashtable containing XML names of Business Objects. key = class name, value  = XML name. */
	static final Hashtable<String, String> BO_NAME_XML_MAP = new Hashtable<String, String>();
    /** Hashtable containing XML names of Business Objects. key = class
     * name, value  = complete internal XML name */
	static final Hashtable<String, String> INTERNAL_NAME_XML_MAP = new Hashtable<String, String>();

    /**
     * Values run 0 to 24 without gaps, one per overridable hook method of the matching name below.
     * A new one should take the next free number.
     */
    protected static final int BO_MNR_VECTORELEMENTSAT = 0;
    protected static final int BO_MNR_VECTORELEMENTSATREFERENCE = 1;
    protected static final int BO_MNR_VECTORELEMENTSATPRIMAL = 2;
    protected static final int BO_MNR_ADDMEMBERBUSINESSELEMENT = 3;
    protected static final int BO_MNR_ADDMEMBERBUSINESSELEMENTREFERENCE = 4;
    protected static final int BO_MNR_ADDMEMBERBUSINESSELEMENTPRIMAL = 5;
    protected static final int BO_MNR_SETMEMBERBUSINESSELEMENTAT = 6;
    protected static final int BO_MNR_SETMEMBERBUSINESSELEMENTATREFERENCE = 7;
    protected static final int BO_MNR_SETMEMBERBUSINESSELEMENTATPRIMAL = 8;
    protected static final int BO_MNR_INSERTMEMBERBUSINESSELEMENTAT = 9;
    protected static final int BO_MNR_INSERTMEMBERBUSINESSELEMENTATREFERENCE = 10;
    protected static final int BO_MNR_INSERTMEMBERBUSINESSELEMENTATPRIMAL = 11;
    protected static final int BO_MNR_REMOVEALLMEMBERBUSINESSELEMENT = 12;
    protected static final int BO_MNR_REMOVEMEMBERBUSINESSELEMENTAT = 13;
    protected static final int BO_MNR_REMOVEMEMBERBUSINESSELEMENT = 14;
    protected static final int BO_MNR_SIZEVECTORELEMENTS = 15;
    protected static final int BO_MNR_GETMEMBERELEMENT = 16;
    protected static final int BO_MNR_GETMEMBERELEMENTREFERENCE = 17;
    protected static final int BO_MNR_GETMEMBERELEMENTPRIMAL = 18;
    protected static final int BO_MNR_HASMETHOD = 19;
    protected static final int BO_MNR_SETMEMBERBUSINESSELEMENT = 20;
    protected static final int BO_MNR_SETMEMBERBUSINESSELEMENTREFERENCE = 21;
    protected static final int BO_MNR_SETMEMBERBUSINESSELEMENTPRIMAL = 22;
    protected static final int BO_MNR_ATTRIBUTETOPRIMALVAL = 23;
    protected static final int BO_MNR_PRIMALVALTOATTRIBUTE = 24;
    /**
     * Binary name of the nested class, with '$' as Class.forName expects. Renaming BoMethodAdapter
     * or moving this class requires updating this string.
     */
    public static final String BO_METHOD_ADAPTER_CLASS_NAME = "com.garrarix.b3.boi1.BusinessObject$BoMethodAdapter";

    /**
     * Shared by Date2String and String2Date; use it only under their class lock.
     */
    static SimpleDateFormat simpleDateFormat;

    static {
        // Dates are built and formatted in B3TIMEZONE (offset 0), so results do not depend on the
        // JVM default zone. DEF_DATE is the formatted text of DEFAULT_DATE.
        Calendar calendar = Calendar.getInstance(B3TIMEZONE);
        calendar.clear();
        calendar.set(1900, 0, 1, 0, 0, 0);
        DEFAULT_DATE = calendar.getTime();
        simpleDateFormat = new SimpleDateFormat(DT_FORMAT);
        simpleDateFormat.setTimeZone(B3TIMEZONE);
    }
	
	/**
	 * Returns the internal XML name registered for the given class name.
	 *
	 * @param p_currentObjectName   name of the current object
	 *
	 * @return xml-name of the business object
	 */
	public static String getInternalXMLNameFromClass(String p_currentObjectName) {
		// Returns null for a class not registered through putBusinessObjectInfo.
		return INTERNAL_NAME_XML_MAP.get(p_currentObjectName);
	}
	
    /**
     * Sets the internal XML content of the Business Object.
     *
     * @param p_xmlContent  the internal XML content of the Business Object
     */
    public void setInternalXMLContent(Element p_xmlContent) {
        // The element is stored by reference, not copied, so later changes to it show in this
        // object.
        m_xmlContent = p_xmlContent;
    }
	
    /**
     * Returns the internal XML content of the Business Object.
     *
     * @return the internal XML content of the Business Object
     */
    public Element getInternalXMLContent() {
        return m_xmlContent;
    }

	/**
	 * set proxy XML content to internal XML content
	 *
	 * @param nProxyXML xml content of proxy
	 */
	public void setXMLContent(Element nProxyXML) {
    	// Required members missing from the proxy XML are filled with DCD defaults.
    	setXMLContent(nProxyXML, false);
    }
	/**
	 * set proxy XML content to internal XML content
	 *
	 * @param nProxyXML xml content of proxy
	 * @param ignoreMetadata ignore meta data information for generating the document
	 */
	public void setXMLContent(Element nProxyXML, boolean ignoreMetadata) {
		IBusinessObjectMetadata metaData = getMetaData();
		// The result is created in the proxy element's own document and replaces any earlier
		// content.
		m_xmlContent = convertXML(nProxyXML, nProxyXML.getOwnerDocument(), metaData, false, ignoreMetadata);
    } 

	/**
	 * get internal XML content as proxy XML
	 *
	 * @param doc document the elements are returned as child
	 * @return proxy XML Element
	 */
	public Element getXMLContent(Document doc) {
    	return getXMLContent(doc, false);
    }
	/**
	 * get internal XML content as proxy XML
	 *
	 * @param doc document the elements are returned as child
	 * @param ignoreMetadata ignore meta data information for generating the document
	 * @return proxy XML Element
	 */
	public Element getXMLContent(Document doc, boolean ignoreMetadata) {
		IBusinessObjectMetadata metaData = getMetaData();
		return convertXML(m_xmlContent, doc, metaData, true, ignoreMetadata);
    }

	/**
	 * Builds a new tree for one business object, in proxy naming when toBONames is true and in
	 * internal naming otherwise. Only members listed in the metadata are copied, in metadata
	 * order, so anything else in oldElement is dropped and the source order of different members
	 * is not kept.
	 */
	private Element convertXML(Element oldElement, Document doc, IBusinessObjectMetadata metaData,  boolean toBONames, boolean ignoreMetadata) {
		
		String newBOName = null;
		if(toBONames) {
			newBOName = metaData.getProxyName();
		} else {
			// The internal tag comes from the registry filled by putBusinessObjectInfo, so the
			// type must be registered first.
			newBOName = getInternalXMLNameFromClass(metaData.getTypeName());
		}

		// The new element belongs to doc but is not attached to it; the caller decides where it
		// goes.
		Element newElement = doc.createElement(newBOName);

		IMemberMetadata[] members = metaData.getMembers();
		for (int i = 0; i < members.length; i++) {
			IObjectMetadata type = members[i].getType();
			// a member with minimum cardinality 0 is optional
			boolean optional = members[i].getCardinalityMin() == 0;
			if(ignoreMetadata) {
				optional = true;
			}
			if (members[i].isAttribute()) {
				if(toBONames) {
					createNewAttribute(oldElement, newElement, members[i].getInternalXMLName(), members[i].getName(), type, optional);
				} else {
					createNewAttribute(oldElement, newElement, members[i].getName(), members[i].getInternalXMLName(), type, optional);
				}
			} else if (type.isPrimal()) {
				if(toBONames) {
					createNewTag(oldElement, newElement, members[i].getInternalXMLName(), members[i].getName(), type, optional);
				} else {
					createNewTag(oldElement, newElement, members[i].getName(), members[i].getInternalXMLName(), type, optional);
				}
			} else {
				// Sub business objects are found by the internal XML name of the member type when
				// converting to proxy form, and by member name when converting to internal form.
				// Each match is converted recursively.
				NodeList subBOElements = null;
				if(toBONames) {
					subBOElements = new NodeListImpl(oldElement, getInternalXMLNameFromClass(members[i].getType().getTypeName()));
				} else {
					subBOElements = new NodeListImpl(oldElement, members[i].getName());
				}
				for (int j = 0; j < subBOElements.getLength(); j++) {
					Element subOldBOElement = (Element) subBOElements.item(j);
					IBusinessObjectMetadata businessObjectMetadata = type.getBusinessObjectMetadata();
					Element subNewBOElement = convertXML(subOldBOElement, doc, businessObjectMetadata, toBONames, ignoreMetadata);
					newElement.appendChild(subNewBOElement);
				}
			} 
		}
		
		return newElement;
	}

    /**
     * Enters the names of the business object in internal format and external format into two hashtables.
     *
     * @param p_businessObjectClass the class to be handled
     * @param p_names               the names of the class
     * @param p_dependencies        dependencies of the class
     */
    protected static void putBusinessObjectInfo(Class<?> p_businessObjectClass, String[] p_names, Class<?>[] p_dependencies) {
    	// p_names[0] is the internal XML name and p_names[1] the proxy name, so the array needs at
    	// least two entries. Registering a class again replaces its earlier names.
    	String className = p_businessObjectClass.getName();
    	BO_NAME_XML_MAP.put(className, p_names[1]);
        INTERNAL_NAME_XML_MAP.put(className, p_names[0]);
    }
    
	/**
	 * Reflectively calls a public static no-argument retrieveMetadata visible from the runtime
	 * class; getMethod also finds one inherited from a superclass. Any failure, including a
	 * missing method, is rethrown as a RuntimeException.
	 */
	private IBusinessObjectMetadata getMetaData() {
		try {
			Class<?> clazz = Class.forName(getClass().getName());
			Method retrieveMetadataMethod = clazz.getMethod("retrieveMetadata");
			return (IBusinessObjectMetadata) retrieveMetadataMethod.invoke(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private void createNewAttribute(Element oldElement, Element newElement, String oldName, String newName, IObjectMetadata type, boolean optional) {
		// DOM getAttribute returns an empty string for a missing attribute, so missing and empty
		// are treated alike. A required member gets the DCD default (for example "0" for an i4
		// member); an optional one is left out.
		String value = oldElement.getAttribute(oldName);
		if(value == null || value.length() == 0) {
			if(optional) {
				value = null;
			} else {
				value = PrimalVal.getDefaultValueForDcdType(type.getDCDType());
			}
		}
		if(value != null) {
			newElement.setAttribute(newName, value);
		}
	}

	private void createNewTag(Element oldBOElement, Element newBOElement, String oldName, String newName, IObjectMetadata type, boolean optional) {
		NodeList oldElements = new BusinessObject.NodeListImpl(oldBOElement, oldName);
		final Document ownerDocument = newBOElement.getOwnerDocument();
		// A required member that is absent in the source is written once with its DCD default. A
		// present one is copied once per occurrence, in source order.
		if(oldElements.getLength() == 0 && !optional) {
			// The default may be empty, for example for a string member, which gives an element
			// holding an empty text node.
			String value = PrimalVal.getDefaultValueForDcdType(type.getDCDType());
			Element newElement = ownerDocument.createElement(newName);
			newElement.appendChild(ownerDocument.createTextNode(value));
			newBOElement.appendChild(newElement);
		} else {
			for (int i = 0; i < oldElements.getLength(); i++) {
				Node oldElement = oldElements.item(i);
				// Only the first child's value is read. If that child is an element, or the text
				// is split over several nodes, the rest is not copied. An element without children
				// counts as empty.
				final Node child = oldElement.getFirstChild();					
				Element newElement = ownerDocument.createElement(newName);
				// The target element is appended before its value is known. An optional member
				// whose source element is empty therefore still appears as an empty element; only
				// a missing source element is dropped.
				newBOElement.appendChild(newElement);
				String value = null;
				if(child != null) {
					value = child.getNodeValue();
				}
				if(value == null || value.length() == 0) {
					if(optional) {
						value = null;
					} else {
						value = PrimalVal.getDefaultValueForDcdType(type.getDCDType());
					}
				}
				if(value != null) {
					newElement.appendChild(ownerDocument.createTextNode(value));
				}
			}
		}
	}
	
    /** Implementation of NodeList interface. */
    private class NodeListImpl implements NodeList {
        /** Internally used node list. */
        Vector<Node> nodeList = new Vector<Node>();

        /** 
         * The constructor of this class.
         * It iterates through the child nodes of the passed argument. Only those that have the
         * specified tag name are added to the node list.
         *
         * @param p_root    node to be searched for children
         * @param p_tagName only those nodes with this tag name are added to the node list
         */
        public NodeListImpl(Element p_root, String p_tagName) {
        	// Only direct children are matched, by exact node name including any prefix; unlike
        	// getElementsByTagName, deeper descendants are not found. The list is a snapshot taken
        	// here and does not follow later changes to p_root.
        	NodeList childNodes = p_root.getChildNodes();
        	for(int i=0; i < childNodes.getLength(); i++) {
        		if(p_tagName.equals(childNodes.item(i).getNodeName())) {
        			nodeList.add(childNodes.item(i));
        		}
        	}
        }
        
        /**
         * Getter.
         *
         * @return the number of nodes in the node list
         */
        public int getLength() {
            return nodeList.size();
        }
        
        /**
         * Getter.
         *
         * @param p_index the index of the node in the node list
         *
         * @return the xml node at the specified index; an exception is thrown if the index is out of range
         */
        public Node item(int p_index) {
            // Vector.get throws ArrayIndexOutOfBoundsException for a bad index, where
            // NodeList.item would normally return null.
            return nodeList.get(p_index);
        }
    } // End of private class NodeListImpl 
    
    /**
     * Booleans are written as "1"/"0", unlike toString, which gives "true"/"false";
     * dcdStringToPrimalVal accepts both. Numbers use the Java toString forms, e.g. "1.0E10" for a
     * float of 1e10, which the matching parsers read back.
     */
    static String primalValToDcdString(PrimalVal p_primalVal, int p_primalType) throws IllegalArgumentException {
        switch(p_primalType){
        
        case IPrimalTypeConstants.PT_BOOLEAN: {
        	if(p_primalVal.getBoolean()) {
        		return "1";
        	} else {
        		return "0";
        	}
        }
        case IPrimalTypeConstants.PT_BYTE:
        case IPrimalTypeConstants.PT_SHORT:
        case IPrimalTypeConstants.PT_INT:
        case IPrimalTypeConstants.PT_LONG:
        case IPrimalTypeConstants.PT_FLOAT:
        case IPrimalTypeConstants.PT_DOUBLE:
        case IPrimalTypeConstants.PT_STRING:
        case IPrimalTypeConstants.PT_BIGINTEGER:
        case IPrimalTypeConstants.PT_BIGDECIMAL:
        case IPrimalTypeConstants.PT_CHAR:{
        	// For PT_STRING this can be null when the value holds null.
        	return p_primalVal.toString();
        }
        case IPrimalTypeConstants.PT_DATE: {
        	return Date2String(p_primalVal.getDate());
        }
        case IPrimalTypeConstants.PT_BIN_BASE64: {
        	return BinBase642String(p_primalVal.getByteArray());
        }
        // The XML node value is held as text in m_stringVal and written as is.
        case IPrimalTypeConstants.PT_XML_NODE: {
        	return p_primalVal.getString();
        }

		default:
            throw new IllegalArgumentException("com.garrarix.b3.boi1.businessObject.primalValToDcdString(): Primal type not recognised (" + p_primalType + ")");
        }
    }

    /**
     * The shared SimpleDateFormat is not thread-safe, so Date2String and String2Date are both
     * static synchronized and lock on the class. A null date makes format throw, which yields
     * DEF_DATE.
     */
    public static synchronized String Date2String(Date date){
        try{
            return simpleDateFormat.format(date);
        }
        catch(Exception e){
        	return DEF_DATE;
        }
    }

    /** The text of a node, without an XML declaration. */
    static String XMLNode2String(Node p_node) {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter text = new StringWriter();
            transformer.transform(new DOMSource(p_node), new StreamResult(text));
            return text.toString();
        } catch (TransformerException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Converts a string, which is presumed to be in the format yyyy-MM-dd'T'HH:mm:ss, to a date.
     *
     * @param p_string string to be converted
     *
     * @return the date that the string represents, or if the string is null, or parsing fails,
     *         January 1 1900 (special business objects date) is returned.
     */
	public static synchronized Date String2Date(String p_string) {
		// A null string gives DEFAULT_DATE, matching Date2String, which gives DEF_DATE for a null
		// date.
		if (p_string == null) {
			return DEFAULT_DATE;
		}
		try {
			// Parsing starts at index 0 and ignores trailing text, so "2001-02-03T04:05:06Z" reads
			// as the same instant as the text without the Z. The format is lenient by default:
			// "2001-02-30T00:00:00" rolls over to 2 March.
			return simpleDateFormat.parse(p_string);
		} catch (Exception e) {
			return DEFAULT_DATE;
		}
	}

    /**
     * A null array yields the empty string; otherwise the bytes are decoded as UTF-8 text. The
     * platform always supports UTF-8, so the catch is never reached.
     */
    private static String BinBase642String(byte[] p_binBase64){
        if(p_binBase64==null)return "";
        try {
            return new String(p_binBase64, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Unknown codes map to "?" rather than throwing, so the error message in dcdStringToPrimalVal
     * can always be built.
     */
    static String getPrimalType(int p_primalType) {
        switch(p_primalType){
        case IPrimalTypeConstants.PT_BOOLEAN:
            return PTS_BOOLEAN;
        case IPrimalTypeConstants.PT_BYTE:
            return PTS_BYTE;
        case IPrimalTypeConstants.PT_SHORT:
            return PTS_SHORT;
        case IPrimalTypeConstants.PT_INT:
            return PTS_INT;
        case IPrimalTypeConstants.PT_LONG:
            return PTS_LONG;
        case IPrimalTypeConstants.PT_FLOAT:
            return PTS_FLOAT;
        case IPrimalTypeConstants.PT_DOUBLE:
            return PTS_DOUBLE;
        case IPrimalTypeConstants.PT_STRING:
            return PTS_STRING;
        case IPrimalTypeConstants.PT_BIGINTEGER:
            return PTS_BIGINTEGER;
        case IPrimalTypeConstants.PT_BIGDECIMAL:
            return PTS_BIGDECIMAL;
        case IPrimalTypeConstants.PT_DATE:
            return PTS_DATE;
        case IPrimalTypeConstants.PT_BIN_BASE64:
            return PTS_BIN_BASE64;
        case IPrimalTypeConstants.PT_XML_NODE:
            return PTS_XML_NODE;
        case IPrimalTypeConstants.PT_CHAR:
            return PTS_CHAR;
        default:
            return "?";
        }
    }

    static int getPrimalType(String p_primalTypeName) throws IllegalArgumentException {
        // Interning lets the checks below compare by reference against the interned PTS_
        // constants. Without it, an equal but distinct string, such as one built by concatenation,
        // would fall through to the exception.
        p_primalTypeName = p_primalTypeName.intern();
        
        if(p_primalTypeName==PTS_BOOLEAN) return IPrimalTypeConstants.PT_BOOLEAN;
        if(p_primalTypeName==PTS_BYTE) return IPrimalTypeConstants.PT_BYTE;
        if(p_primalTypeName==PTS_SHORT) return IPrimalTypeConstants.PT_SHORT;
        if(p_primalTypeName==PTS_INT) return IPrimalTypeConstants.PT_INT;
        if(p_primalTypeName==PTS_LONG) return IPrimalTypeConstants.PT_LONG;
        if(p_primalTypeName==PTS_FLOAT) return IPrimalTypeConstants.PT_FLOAT;
        if(p_primalTypeName==PTS_DOUBLE) return IPrimalTypeConstants.PT_DOUBLE;
        if(p_primalTypeName==PTS_STRING) return IPrimalTypeConstants.PT_STRING;
        if(p_primalTypeName==PTS_BIGINTEGER) return IPrimalTypeConstants.PT_BIGINTEGER;
        if(p_primalTypeName==PTS_BIGDECIMAL) return IPrimalTypeConstants.PT_BIGDECIMAL;
        if(p_primalTypeName==PTS_DATE) return IPrimalTypeConstants.PT_DATE;
        if(p_primalTypeName==PTS_BIN_BASE64) return IPrimalTypeConstants.PT_BIN_BASE64;
        if(p_primalTypeName==PTS_XML_NODE) return IPrimalTypeConstants.PT_XML_NODE;
        if(p_primalTypeName==PTS_CHAR) return IPrimalTypeConstants.PT_CHAR;
        
        throw new IllegalArgumentException("Unrecognised primal type: " + p_primalTypeName);
    }

    static PrimalVal dcdStringToPrimalVal(String p_dcdString, int p_primalType) throws IllegalArgumentException {
        // Empty text yields the shared default instance for the type instead of being parsed. This
        // also keeps PT_CHAR from calling charAt(0) on an empty string.
        if(p_dcdString.length()==0) {
            return PrimalVal.getDefaultValue(p_primalType);
        }
        try{
            switch(p_primalType){
            case IPrimalTypeConstants.PT_BOOLEAN:
            	// Only these four spellings are accepted, and case matters. "TRUE" or " 1" raise
            	// IllegalArgumentException.
            	if(p_dcdString.equals("0")) return PrimalVal.getInstance(false);
                if(p_dcdString.equals("1")) return PrimalVal.getInstance(true);
                if(p_dcdString.equals("false")) return PrimalVal.getInstance(false);
                if(p_dcdString.equals("true")) return PrimalVal.getInstance(true);
            	throw new IllegalArgumentException("boolean types must be '0', 'false' '1' or 'true'");
            case IPrimalTypeConstants.PT_BYTE:
                // The range is -128..127. "128" fails with NumberFormatException, which is
                // rewrapped below. The short, int and long cases behave alike within their own
                // ranges.
                return PrimalVal.getInstance(Byte.parseByte(p_dcdString));
            case IPrimalTypeConstants.PT_SHORT:
                return PrimalVal.getInstance(Short.parseShort(p_dcdString));
            case IPrimalTypeConstants.PT_INT:
                return PrimalVal.getInstance(Integer.parseInt(p_dcdString));
            case IPrimalTypeConstants.PT_LONG:
                return PrimalVal.getInstance(Long.parseLong(p_dcdString));
            case IPrimalTypeConstants.PT_FLOAT:
                // Float.valueOf also accepts forms such as "1e3", "NaN" and a trailing type suffix
                // like "1.5f".
                return PrimalVal.getInstance(Float.valueOf(p_dcdString).floatValue());
            case IPrimalTypeConstants.PT_DOUBLE:
                return PrimalVal.getInstance(Double.valueOf(p_dcdString).doubleValue());
            case IPrimalTypeConstants.PT_STRING:
                return PrimalVal.getInstance(p_dcdString);
            case IPrimalTypeConstants.PT_BIGINTEGER:
                return PrimalVal.getInstance(new BigInteger(p_dcdString));
            case IPrimalTypeConstants.PT_BIGDECIMAL:
                return PrimalVal.getInstance(new BigDecimal(p_dcdString));
            case IPrimalTypeConstants.PT_DATE:
                return PrimalVal.getInstance(String2Date(p_dcdString));
            case IPrimalTypeConstants.PT_BIN_BASE64:
                // The text is stored as its UTF-8 bytes, the inverse of BinBase642String, so text
                // survives a round trip unchanged.
                return PrimalVal.getInstance(String2BinBase64(p_dcdString));
            case IPrimalTypeConstants.PT_XML_NODE: {
                // An XML node value is kept only as its text; getXMLNode and getObject rebuild a
                // node from that text.
                PrimalVal pv = PrimalVal.getInstance((Node)null);
                pv.setString(p_dcdString);
                return pv;
            }
            case IPrimalTypeConstants.PT_CHAR:
                // Only the first character is kept: "ab" becomes 'a'.
                return PrimalVal.getInstance(p_dcdString.charAt(0));
            default:
                throw new IllegalArgumentException("com.garrarix.b3.boi1.businessObject.dcdStringToPrimalVal(): Primal type not recognised (" + p_primalType + ")");
            }
        }
        catch(NumberFormatException ne) {
        	throw new IllegalArgumentException(ne.getMessage() + " type='" + getPrimalType(p_primalType) + "'");
        }
    }

    private static byte[] String2BinBase64(String p_string){
        try {
            return p_string.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            //should not occur in java environment
            throw new RuntimeException(e);
        }
    }

    /**
     * Constants carry a leading underscore and use '_' where a DCD name has '.', so
     * getTypeFromDCDString maps "i4" to _i4 and "dateTime.tz" to _dateTime_tz.
     */
    private enum DCDType {
        _enumeration,
        _string,
        _number,
        _int,
        _boolean,
        _dateTime,
        _dateTime_tz,
        _date,
        _time,
        _time_tz,
        _i1,
        _i2,
        _i4,
        _i8,
        _ui1,
        _ui2,
        _ui4,
        _ui8,
        _r4,
        _r8,
        _bin_base64,
        _xml_node;

        /**
         * Matching is case-sensitive. An unknown name such as "datetime" makes valueOf throw
         * IllegalArgumentException, and a null name throws NullPointerException.
         */
        public static DCDType getTypeFromDCDString(String type) {
            type = type.replace(".", "_");
            return valueOf("_"+type);
        }
    };

    /**
     * A tagged value. The constructor fixes m_type and fills only the matching field, and every
     * other field keeps its initial value. The setters never change m_type, so a setter for
     * another type stores a value that getObject and toString ignore.
     */
    protected static class PrimalVal implements IPrimalTypeConstants {

		/**
		 * Shared instances, handed out by getDefaultValue and by dcdStringToPrimalVal for empty
		 * text. They are mutable, so calling a setter on a returned default changes that default
		 * for every later caller.
		 */
		private static final PrimalVal PDEFAULTVAL_BOOLEAN = PrimalVal.getInstance(false);
		private static final PrimalVal PDEFAULTVAL_BYTE = PrimalVal.getInstance((byte)0);
		private static final PrimalVal PDEFAULTVAL_SHORT = PrimalVal.getInstance((short)0);
		private static final PrimalVal PDEFAULTVAL_INT = PrimalVal.getInstance(0);
		private static final PrimalVal PDEFAULTVAL_LONG = PrimalVal.getInstance((long)0);
		private static final PrimalVal PDEFAULTVAL_FLOAT = PrimalVal.getInstance((float)0);
		private static final PrimalVal PDEFAULTVAL_DOUBLE = PrimalVal.getInstance(0d);
		private static final PrimalVal PDEFAULTVAL_STRING = PrimalVal.getInstance("");
		private static final PrimalVal PDEFAULTVAL_BIGINTEGER = PrimalVal.getInstance(BigInteger.valueOf(0));
		private static final PrimalVal PDEFAULTVAL_BIGDECIMAL = PrimalVal.getInstance(BigDecimal.valueOf(0));
		private static final PrimalVal PDEFAULTVAL_DATE = PrimalVal.getInstance(DEFAULT_DATE);
		private static final PrimalVal PDEFAULTVAL_XML_NODE = PrimalVal.getInstance((Node)null);
		private static final PrimalVal PDEFAULTVAL_BIN_BASE64 = PrimalVal.getInstance((byte[])null);
		private static final PrimalVal PDEFAULTVAL_CHAR = PrimalVal.getInstance((char)0);

		private int m_type;
		private boolean m_booleanVal = false;
		private byte m_byteVal = 0;
		private short m_shortVal = 0;
		private int m_intVal = 0;
		private long m_longVal = 0L;
		private float m_floatVal = 0f;
		private double m_doubleVal = 0d;
		private String m_stringVal = null;
		private BigInteger m_bigIntegerVal = null;
		private BigDecimal m_bigDecimalVal = null;
		private Date m_dateVal = null;
		private byte[] m_binBase64Val = null;
		private char m_charVal = 0;

		public static PrimalVal getInstance(boolean p_value) {
			return new PrimalVal(p_value);
		}
		public static PrimalVal getInstance(byte p_value) {
			return new PrimalVal(p_value);
		}
		public static PrimalVal getInstance(short p_value) {
			return new PrimalVal(p_value);
		}
		public static PrimalVal getInstance(int p_value) {
			return new PrimalVal(p_value);
		}
		public static PrimalVal getInstance(long p_value) {
			return new PrimalVal(p_value);
		}
		public static PrimalVal getInstance(float p_value) {
			return new PrimalVal(p_value);
		}
		public static PrimalVal getInstance(double p_value) {
			return new PrimalVal(p_value);
		}
		public static PrimalVal getInstance(String p_value) {
			return new PrimalVal(p_value);
		}
		public static PrimalVal getInstance(BigInteger p_value) {
			return new PrimalVal(p_value);
		}
		public static PrimalVal getInstance(BigDecimal p_value) {
			return new PrimalVal(p_value);
		}
		public static PrimalVal getInstance(Date p_value) {
			return new PrimalVal(p_value);
		}
		public static PrimalVal getInstance(Node p_value) {
			return new PrimalVal(p_value);
		}
		public static PrimalVal getInstance(byte[] p_value) {
			return new PrimalVal(p_value);
		}
		public static PrimalVal getInstance(char p_value) {
			return new PrimalVal(p_value);
		}

		/**
		 * Creates a new instance of PrimalVal with the specified parameter as value.
		 *
		 * @param p_value value
		 * @param p_primalType value type
		 * @return PrimalVal
		 * @throws ClassCastException if value is not instance of type p_primalType
		 */
		public static PrimalVal getInstance(Object p_value, int p_primalType) throws ClassCastException, RuntimeException {
	        // No widening or conversion takes place. An Integer passed for PT_LONG throws
	        // ClassCastException, and null for a primitive type throws NullPointerException on
	        // unboxing. Reference types accept null.
	        switch(p_primalType) {
	            case PT_BOOLEAN:
	                return PrimalVal.getInstance(((Boolean)p_value).booleanValue());
	            case PT_BYTE:
	                return PrimalVal.getInstance(((Byte)p_value).byteValue());
	            case PT_SHORT:
	                return PrimalVal.getInstance(((Short)p_value).shortValue());
	            case PT_INT:
	                return PrimalVal.getInstance(((Integer)p_value).intValue());
	            case PT_LONG:
	                return PrimalVal.getInstance(((Long)p_value).longValue());
	            case PT_FLOAT:
	                return PrimalVal.getInstance(((Float)p_value).floatValue());
	            case PT_DOUBLE:
	                return PrimalVal.getInstance(((Double)p_value).doubleValue());
	            case PT_CHAR:
	                return PrimalVal.getInstance(((Character)p_value).charValue());
	            case PT_STRING:
	                return PrimalVal.getInstance((String)p_value);
	            case PT_BIGINTEGER:
	                return PrimalVal.getInstance((BigInteger)p_value);
	            case PT_BIGDECIMAL:
	                return PrimalVal.getInstance((BigDecimal)p_value);
	            case PT_DATE:
	                return PrimalVal.getInstance((Date)p_value);
	            case PT_BIN_BASE64:
	                return PrimalVal.getInstance((byte[])p_value);
	            case PT_XML_NODE:
	                return PrimalVal.getInstance((Node)p_value);
	            default:
	                throw new RuntimeException("com.garrarix.b3.boi1.BusinessObject.PrimalVal.getInstance(Object, int): Primal type not recognised (" + p_primalType + ")");
	        }
	    }

		/**
		 * Returns the shared instances above, not copies.
		 */
		public static PrimalVal getDefaultValue(int p_primalType) {
	        switch(p_primalType) {
	            case PT_BOOLEAN:
	                return PDEFAULTVAL_BOOLEAN;
	            case PT_BYTE:
	                return  PDEFAULTVAL_BYTE;
	            case PT_SHORT:
	                return  PDEFAULTVAL_SHORT;
	            case PT_INT:
	                return  PDEFAULTVAL_INT;
	            case PT_LONG:
	                return  PDEFAULTVAL_LONG;
	            case PT_FLOAT:
	                return  PDEFAULTVAL_FLOAT;
	            case PT_DOUBLE:
	                return  PDEFAULTVAL_DOUBLE;
	            case PT_CHAR:
	                return  PDEFAULTVAL_CHAR;
	            case PT_STRING:
	                return  PDEFAULTVAL_STRING;
	            case PT_BIGINTEGER:
	                return  PDEFAULTVAL_BIGINTEGER;
	            case PT_BIGDECIMAL:
	                return  PDEFAULTVAL_BIGDECIMAL;
	            case PT_DATE:
	                return  PDEFAULTVAL_DATE;
	            case PT_BIN_BASE64:
	                return  PDEFAULTVAL_BIN_BASE64;
	            case PT_XML_NODE:
	                return  PDEFAULTVAL_XML_NODE;
	            default:
	                throw new RuntimeException("com.garrarix.b3.boi1.BusinessObject.PrimalVal.getDefaultValue(int): Primal type not recognised (" + p_primalType + ")");
	        }
	    }

		private PrimalVal(boolean p_value) {
			m_booleanVal = p_value;
			m_type = PT_BOOLEAN;
		}//PrimalVal(boolean p_value)

		private PrimalVal(byte p_value) {
			m_byteVal = p_value;
			m_type = PT_BYTE;
		}//PrimalVal(byte p_value)

		private PrimalVal(short p_value) {
			m_shortVal = p_value;
			m_type = PT_SHORT;
		}//PrimalVal(short p_value)

		private PrimalVal(int p_value) {
			m_intVal = p_value;
			m_type = PT_INT;
		}//PrimalVal(int p_value)

		private PrimalVal(long p_value) {
			m_longVal = p_value;
			m_type = PT_LONG;
		}//PrimalVal(long p_value)

		private PrimalVal(float p_value) {
			m_floatVal = p_value;
			m_type = PT_FLOAT;
		}//PrimalVal(float p_value)

		private PrimalVal(double p_value) {
			m_doubleVal = p_value;
			m_type = PT_DOUBLE;
		}//PrimalVal(double p_value)

		private PrimalVal(String p_value) {
			m_stringVal = p_value;
			m_type = PT_STRING;
		}//PrimalVal(String p_value)

		private PrimalVal(BigInteger p_value) {
			m_bigIntegerVal = p_value;
			m_type = PT_BIGINTEGER;
		}//PrimalVal(BigInteger p_value)

		private PrimalVal(BigDecimal p_value) {
			m_bigDecimalVal = p_value;
			m_type = PT_BIGDECIMAL;
		}//PrimalVal(BigDecimal p_value)

		private PrimalVal(Date p_value) {
			m_dateVal = p_value;
			m_type = PT_DATE;
		}//PrimalVal(Date p_value)

		private PrimalVal(byte[] p_value) {
			m_binBase64Val = p_value;
			m_type = PT_BIN_BASE64;
		}//PrimalVal(byte[] p_value)

		private PrimalVal(Node p_value) {
			setXMLNode(p_value);
			m_type = PT_XML_NODE;
		}//PrimalVal(Node p_value)

		private PrimalVal(char p_value) {
			m_charVal = p_value;
			m_type = PT_CHAR;
		}//PrimalVal(char p_value)

		public int getType() {
			return m_type;
		}

		public boolean getBoolean() {
			return m_booleanVal;
		}
		public byte getByte() {
			return m_byteVal;
		}
		public short getShort() {
			return m_shortVal;
		}
		public int getInt() {
			return m_intVal;
		}
		public long getLong() {
			return m_longVal;
		}
		public float getFloat() {
			return m_floatVal;
		}
		public double getDouble() {
			return m_doubleVal;
		}
		public String getString() {
			return m_stringVal;
		}
		public BigInteger getBigInteger() {
			return m_bigIntegerVal;
		}
		public BigDecimal getBigDecimal() {
			return m_bigDecimalVal;
		}
		public Date getDate() {
			return m_dateVal;
		}
		public byte[] getByteArray() {
			return m_binBase64Val;
		}
		/**
		 * The node is built from the stored text on every call.
		 */
		public Node getXMLNode() {
			return XmlUtil.convertStringToNode(m_stringVal);
		}
		public char getChar() {
			return m_charVal;
		}

		/**
		 * Primitive values are boxed on each call. Reference values, including the byte array, are
		 * returned as held, so later changes to that array show in this value.
		 */
		public Object getObject() {
			switch(m_type) {
	            case PT_BOOLEAN:
	                return new Boolean(m_booleanVal);
	            case PT_BYTE:
	                return new Byte(m_byteVal);
	            case PT_SHORT:
	                return new Short(m_shortVal);
	            case PT_INT:
	                return new Integer(m_intVal);
	            case PT_LONG:
	                return new Long(m_longVal);
	            case PT_FLOAT:
	                return new Float(m_floatVal);
	            case PT_DOUBLE:
	                return new Double(m_doubleVal);
	            case PT_STRING:
	                return m_stringVal;
	            case PT_BIGINTEGER:
	            	return m_bigIntegerVal;
	            case PT_BIGDECIMAL:
	                return m_bigDecimalVal;
	            case PT_DATE:
	                return m_dateVal;
	            case PT_BIN_BASE64:
	                return m_binBase64Val;
	            case PT_XML_NODE:
	            	return XmlUtil.convertStringToNode(m_stringVal);
	            case PT_CHAR:
	                return new Character(m_charVal);
	            default:
	                throw new RuntimeException("com.garrarix.b3.boi1.BusinessObject.objectToPrimalVal(): Primal type not recognised (" + m_type + ")");
			}
		}

		public void setBoolean(boolean p_value) {
			m_booleanVal = p_value;
		}
		public void setByte(byte p_value) {
			m_byteVal = p_value;
		}
		public void setShort(short p_value) {
			m_shortVal = p_value;
		}
		public void setInt(int p_value) {
			m_intVal = p_value;
		}
		public void setLong(long p_value) {
			m_longVal = p_value;
		}
		public void setFloat(float p_value) {
			m_floatVal = p_value;
		}
		public void setDouble(double p_value) {
			m_doubleVal = p_value;
		}
		public void setString(String p_value) {
			m_stringVal = p_value;
		}
		public void setBigInteger(BigInteger p_value) {
			m_bigIntegerVal = p_value;
		}
		public void setBigDecimal(BigDecimal p_value) {
			m_bigDecimalVal = p_value;
		}
		public void setDate(Date p_value) {
			m_dateVal = p_value;
		}
		public void setBinBase64(byte[] p_value) {
			m_binBase64Val = p_value;
		}
		/**
		 * The node is kept as its text, as dcdStringToPrimalVal keeps it; a null node keeps null.
		 */
		public void setXMLNode(Node p_value) {
			m_stringVal = p_value == null ? null : XMLNode2String(p_value);
		}
		public void setChar(char p_value) {
			m_charVal = p_value;
		}

		/**
		 *  get default value if no value was set in xml
		 */
		public static String getDefaultValueForDcdType(String dcdType) {
			// Returns text for the XML, not a PrimalVal: the numeric kinds give "0", the reals
			// "0.0" and boolean "false". The date defaults here start at 1970-01-01, which differs
			// from DEFAULT_DATE (1900-01-01) used by String2Date and PrimalVal.
			DCDType type = DCDType.getTypeFromDCDString(dcdType);
			switch (type) {
			case _enumeration:
			case _number:
			case _int:
			case _i1:
			case _i2:
			case _i4:
			case _i8:
			case _ui1:
			case _ui2:
			case _ui4:
			case _ui8:
				return "0";
			case _boolean:
				return "false";
			case _dateTime:
				return "1970-01-01T00:00:00";
			case _dateTime_tz:
				return "1970-01-01T00:00:00Z";
			case _date:
				return "1970-01-01";
			case _time:
				return "00:00:00";
			case _time_tz:
				return "00:00:00Z";
			case _r4:
			case _r8:
				return "0.0";
			case _string:
			case _bin_base64:
			case _xml_node:
				return "";
			default:
				return "";
			}
		}

		/**
		 * Return a string representation in Strings!
		 *
		 * @return String representation of this object.
		 * @throws RuntimeException if primal type is not recognized (not likely unless internal application error)
		 */
		@Override
		public String toString() {
			// Booleans give "true"/"false" here. Binary and XML node values give "", which is why
			// primalValToDcdString converts those two from their fields instead. BigInteger and
			// BigDecimal values must be non-null.
			switch(m_type){
	            case PT_BOOLEAN: {
	            	return m_booleanVal ? "true" : "false";
	            }
	            case PT_BYTE:
	                return Byte.toString(m_byteVal);
	            case PT_SHORT:
	                return Short.toString(m_shortVal);
	            case PT_INT:
	                return Integer.toString(m_intVal);
	            case PT_LONG:
	                return Long.toString(m_longVal);
	            case PT_FLOAT:
	                return Float.toString(m_floatVal);
	            case PT_DOUBLE:
	                return Double.toString(m_doubleVal);
	            case PT_STRING:
	                return m_stringVal;
	            case PT_BIGINTEGER:
	                return m_bigIntegerVal.toString();
	            case PT_BIGDECIMAL:
	                return m_bigDecimalVal.toString();
	            case PT_DATE:
	                return Date2String(m_dateVal);
	            case PT_BIN_BASE64:
	                return "";
	            case PT_XML_NODE:
	                return "";
	            case PT_CHAR:
	                return "" + m_charVal;
	            default:
	                throw new RuntimeException("com.garrarix.b3.boi1.BusinessObject.PrimalVal.toString(): Primal type not recognised (" + m_type + ")");
			}
	    }//public String toString()

	}//protected static class PrimalVal implements IPrimalTypeConstants

	/**
	 * m_xmlContent stays null until setInternalXMLContent or setXMLContent is called, and
	 * getXMLContent needs it to be set.
	 */
	protected BusinessObject() {
	}

	/**
	 * Constructor taking a description of the business class; the hooks find members through the
	 * tag, the class elements and the table of tags.
	 *
	 * @param p_tag                the name of the Business Class in internal tag name format
	 * @param p_memberCount        the number of members in the business object
	 * @param p_vectorCount        the number of members that are contained in vectors (composites)
	 * @param p_classElements      an array containing the Business Class types mentioned in this
	 *                             class
	 * @param p_elementsByTagName  sub business objects by tag name
	 * @param p_isReadOnly         indicates whether or not the business class data is to
	 *                             be allowed changing
	 */
	protected BusinessObject(String p_tag, int p_memberCount, int p_vectorCount, Class<?>[] p_classElements, Dictionary<?,?> p_elementsByTagName, boolean p_isReadOnly) { 
		m_tag = p_tag;
		m_classElements = p_classElements;
		m_elementsByTagName = p_elementsByTagName;
	}

	/**
	 * Implementation of IMethodImplementationAdapter that calls the hook its method number names,
	 * with the constants the generated retrieveMetadata passes, as the generated methods call it.
	 */
	private static class BoMethodAdapter implements IMethodImplementationAdapter {
		/** The number of parameters of each hook, by method number. */
		private static final int[] NR_PARAMETERS = {1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 0, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1};
		private final Class<?> m_targetClass;
		private final int m_methodNr;
		private final int[] m_intConsts;
		private final String[] m_stringConsts;
		private final Class<?> m_boType;

		public BoMethodAdapter(Class<?> p_targetClass, final int p_methodNr, final int[] p_intConsts, final String[] p_stringConsts, Class<?> p_boType){
			m_targetClass = p_targetClass;
			m_methodNr = p_methodNr;
			m_intConsts = p_intConsts;
			m_stringConsts = p_stringConsts;
			m_boType = p_boType;
		}
		public Object invoke(Object p_instance, Object[] p_parameters) throws IllegalArgumentException, InvocationTargetException {
			return call(p_instance, p_parameters, false);
		}
		public Object invokeWithStrings(Object p_instance, Object[] p_parameters) throws IllegalArgumentException, InvocationTargetException {
			return call(p_instance, p_parameters, true);
		}

		/**
		 * Java values, or with p_strings the strings of dcdStringToPrimalVal and
		 * primalValToDcdString, indexes included, go in and come out; business objects as they are.
		 */
		private Object call(Object p_instance, Object[] p_parameters, boolean p_strings) throws IllegalArgumentException, InvocationTargetException {
			if (!m_targetClass.isInstance(p_instance)) {
				throw new IllegalArgumentException("p_instance must be of type '" + m_targetClass.getName() + "'");
			}
			BusinessObject instance = (BusinessObject) p_instance;
			int nrParameters = m_methodNr < NR_PARAMETERS.length ? NR_PARAMETERS[m_methodNr] : 0;
			if (p_parameters == null || p_parameters.length != nrParameters) {
				throw new IllegalArgumentException("p_parameters must be non-null with length " + nrParameters);
			}
			int[] c = m_intConsts;
			Object[] p = p_parameters;
			try {
				switch (m_methodNr) {
				case BO_MNR_VECTORELEMENTSAT:
					return instance.vectorElementsAt(c[0], index(p[0], p_strings));
				case BO_MNR_VECTORELEMENTSATPRIMAL:
					return result(instance.vectorElementsAtPrimal(c[0], index(p[0], p_strings), c[1]), c[1], p_strings);
				case BO_MNR_ADDMEMBERBUSINESSELEMENT:
					instance.addMemberBusinessElement(c[0], bo(p[0]), c[1]);
					return null;
				case BO_MNR_ADDMEMBERBUSINESSELEMENTPRIMAL:
					instance.addMemberBusinessElementPrimal(c[0], value(p[0], c[2], p_strings), m_stringConsts[0], c[1]);
					return null;
				case BO_MNR_SETMEMBERBUSINESSELEMENTAT:
					instance.setMemberBusinessElementAt(c[0], bo(p[0]), c[1], index(p[1], p_strings));
					return null;
				case BO_MNR_SETMEMBERBUSINESSELEMENTATPRIMAL:
					instance.setMemberBusinessElementAtPrimal(c[0], value(p[0], c[2], p_strings), m_stringConsts[0], c[1], index(p[1], p_strings));
					return null;
				case BO_MNR_INSERTMEMBERBUSINESSELEMENTAT:
					instance.insertMemberBusinessElementAt(c[0], bo(p[0]), c[1], index(p[1], p_strings));
					return null;
				case BO_MNR_INSERTMEMBERBUSINESSELEMENTATPRIMAL:
					instance.insertMemberBusinessElementAtPrimal(c[0], value(p[0], c[2], p_strings), m_stringConsts[0], c[1], index(p[1], p_strings));
					return null;
				case BO_MNR_REMOVEALLMEMBERBUSINESSELEMENT:
					instance.removeAllMemberBusinessElement(c[0], c[1]);
					return null;
				case BO_MNR_REMOVEMEMBERBUSINESSELEMENTAT:
					instance.removeMemberBusinessElementAt(c[0], c[1], index(p[0], p_strings), m_stringConsts[0]);
					return null;
				case BO_MNR_REMOVEMEMBERBUSINESSELEMENT:
					return result(PrimalVal.getInstance(instance.removeMemberBusinessElement(c[0], bo(p[0]), c[1], m_stringConsts[0])), IPrimalTypeConstants.PT_BOOLEAN, p_strings);
				case BO_MNR_SIZEVECTORELEMENTS:
					return result(PrimalVal.getInstance(instance.sizeVectorElements(c[0])), IPrimalTypeConstants.PT_INT, p_strings);
				case BO_MNR_GETMEMBERELEMENT:
					return instance.getMemberElement(c[0]);
				case BO_MNR_GETMEMBERELEMENTPRIMAL:
					return result(instance.getMemberElementPrimal(c[0], c[1]), c[1], p_strings);
				case BO_MNR_HASMETHOD:
					return result(PrimalVal.getInstance(instance.hasMethod(c[0])), IPrimalTypeConstants.PT_BOOLEAN, p_strings);
				case BO_MNR_SETMEMBERBUSINESSELEMENT:
					instance.setMemberBusinessElement(c[0], bo(p[0]));
					return null;
				case BO_MNR_SETMEMBERBUSINESSELEMENTPRIMAL:
					instance.setMemberBusinessElementPrimal(c[0], value(p[0], c[1], p_strings), m_stringConsts[0]);
					return null;
				default:
					throw new RuntimeException(BusinessObject.class.getName() + ".BoMethodAdapter.invoke: Method number not recognised: " + m_methodNr);
				}
			} catch (IllegalArgumentException ex_ia) {
				// An argument of the wrong type or text is reported as such, not as the hook's failure.
				throw ex_ia;
			} catch (Throwable ex_t) {
				throw new InvocationTargetException(ex_t);
			}
		}

		private BusinessObject bo(Object p_parameter) {
			if (!(m_boType == null ? p_parameter instanceof BusinessObject : m_boType.isInstance(p_parameter))) {
				throw new IllegalArgumentException("parameter must be of type '" + (m_boType == null ? BusinessObject.class : m_boType).getName() + "'");
			}
			return (BusinessObject) p_parameter;
		}

		private static int index(Object p_parameter, boolean p_strings) {
			return value(p_parameter, IPrimalTypeConstants.PT_INT, p_strings).getInt();
		}
	} 

	/** The primal value of a Java value, or with p_strings of its string. */
	private static PrimalVal value(Object p_value, int p_primalType, boolean p_strings) throws IllegalArgumentException {
		try {
			return p_strings ? dcdStringToPrimalVal((String) p_value, p_primalType) : PrimalVal.getInstance(p_value, p_primalType);
		} catch (ClassCastException | NullPointerException ex) {
			throw new IllegalArgumentException("value must be of type '" + (p_strings ? PTS_STRING : getPrimalType(p_primalType)) + "' instead of '" + (p_value == null ? null : p_value.getClass().getName()) + "'");
		}
	}

	/** The Java value of a primal value, or with p_strings its string. */
	private static Object result(PrimalVal p_value, int p_primalType, boolean p_strings) {
		return p_strings ? primalValToDcdString(p_value, p_primalType) : p_value.getObject();
	}

	/** Used by sub class to the business object class to create a member accessor.
	 * @param p_targetClass the bo class which contains the accessor
	 * @param p_memberTypeName the name of the bo to be accessed
	 * @param p_cardinalityMin the min. cardinality constraint
	 * @param p_cardinalityMax the max. cardinality constraint
	 * @param p_memberIndex the index of the member
	 * @param p_vectorIndex the index of the vector
	 * @param p_isAssociated true for an association, false for a composition
	 * @return the IMemberAccessor for the specified member 
	 */
	protected static IMemberAccessor createBoMemberAccessor(Class<?> p_targetClass,
			String p_memberTypeName,
			int p_cardinalityMin,
			int p_cardinalityMax,
			int p_memberIndex,
			int p_vectorIndex,
			boolean p_isAssociated
			)
	{
		// Any maximum other than 1 (0, or e.g. 5) selects a vector accessor. For a single member,
		// a minimum of 0 makes it optional. Associations and compositions get separate accessor
		// classes.
		if (p_isAssociated) {
			if (p_cardinalityMax != 1) {
				return new AssociatedBoVectorAccessor(p_targetClass,
						p_memberTypeName,
						p_cardinalityMin,
						p_cardinalityMax,
						p_memberIndex,
						p_vectorIndex
				);
			}
			else {
				return new AssociatedBoMemberAccessor(p_targetClass,
						p_memberTypeName,
						p_cardinalityMin == 0,
								p_memberIndex
				);
			}
		} 
		else {
			if (p_cardinalityMax != 1) {
				return new BoVectorAccessor(p_targetClass,
						p_memberTypeName,
						p_cardinalityMin,
						p_cardinalityMax,
						p_memberIndex,
						p_vectorIndex
				);
			}
			else {
				return new BoMemberAccessor(p_targetClass,
						p_memberTypeName,
						p_cardinalityMin == 0,
								p_memberIndex
				);
			}
		}
	}

	/** Used by sub class to the business object class to create a member accessor.
	 * @param p_targetClass the bo class which contains the accessor
	 * @param p_memberType the meta data of the member to be accessed
	 * @param p_primalType the primal type as integer constant 
	 * @param p_cardinalityMin the min. cardinality constraint
	 * @param p_cardinalityMax the max. cardinality constraint
	 * @param p_memberIndex the index of the member
	 * @param p_vectorIndex the index of the vector
	 * @param p_tagName the xml tag or attribute name of the member/vector
	 * @return the IPrimalMemberAccessor for the specified member
	 */
	protected static IPrimalMemberAccessor createPrimalMemberAccessor(Class<?> p_targetClass,
			IPrimalObjectMetadata p_memberType,
			int p_primalType,
			int p_cardinalityMin,
			int p_cardinalityMax,
			int p_memberIndex,
			int p_vectorIndex,
			String p_tagName
			)
	{
		// Same cardinality rule as createBoMemberAccessor: a maximum other than 1 means a vector.
		if (p_cardinalityMax != 1)
			return new PrimalVectorAccessor(p_targetClass, p_primalType, p_memberIndex, p_vectorIndex, p_tagName);
		else
			return new PrimalMemberAccessor(p_targetClass, p_primalType, p_memberIndex, p_tagName);
	}

	/**
	 * Returns the BusinessObject at the specified index of a vector; it works on this object's XML.
	 *
	 * @param p_idnr    indicates the vector index of the member of which the vector is taken
	 * @param p_index   the index of the element inside the vector
	 *
	 * @return the business object at p_index
	 */
	protected BusinessObject vectorElementsAt(int p_idnr, int p_index) {
		String tag = tagOf(p_idnr, 1);
		return wrap((Element) children(tag).item(p_index), tag);
	}

	/**
	 * Returns a reference to the BusinessObject at the specified index of a vector.
	 * This implementation returns null.
	 *
	 * @param p_idnr    indicates the member within the business object of which the vector is taken
	 * @param p_index   the index of the element inside the vector
	 *
	 * @return null
	 */
	protected BusinessObject vectorElementsAtReference(int p_idnr, int p_index) { return null; }

	/**
	 * Returns the primal element at the specified index of a vector.
	 *
	 * @param p_idnr        indicates the vector index of the member of which the vector is taken
	 * @param p_index       the index of the element inside the vector
	 * @param p_primalType  the primal type as integer constant
	 *
	 * @return the value at p_index
	 */
	protected PrimalVal vectorElementsAtPrimal(int p_idnr, int p_index, int p_primalType) {
		return dcdStringToPrimalVal(children(tagOf(p_idnr, 1)).item(p_index).getTextContent(), p_primalType);
	}

	/**
	 * Adds a copy of the BusinessObject to the vector.
	 * 
	 * @param p_memberId    member id in parent bo
	 * @param p_element     element to add
	 * @param p_vectorId    vector id in parent bo
	 */
	protected void addMemberBusinessElement(int p_memberId, BusinessObject p_element, int p_vectorId) {
		content().appendChild(boElement(p_element, tagOf(p_memberId, 0)));
	}

	/**
	 * Adds a reference to BusinessObject to the vector. Does nothing in this implementation.
	 * 
	 * @param p_memberId    member id in parent bo
	 * @param p_element     element to add
	 * @param p_vectorId    vector id in parent bo
	 */
	protected void addMemberBusinessElementReference(int p_memberId, BusinessObject p_element, int p_vectorId) { }

	/**
	 * Adds primal element to BusinessObject vector.
	 *
	 * @param p_memberId    member id in parent bo
	 * @param p_element     element to add
	 * @param p_tagName     tag name in parent bo
	 * @param p_vectorId    vector id in parent bo
	 */
	protected void addMemberBusinessElementPrimal(int p_memberId, PrimalVal p_element, String p_tagName, int p_vectorId) {
		content().appendChild(primalElement(p_element, p_tagName));
	}

	/**
	 * Replaces BusinessObject in vector at specified index
	 * by a copy of the element supplied as argument.
	 * 
	 * @param p_memberId    member id in parent bo
	 * @param p_element     element to add
	 * @param p_vectorId    vector id in parent bo
	 * @param p_index       the index of the element inside the vector
	 */
	protected void setMemberBusinessElementAt(int p_memberId, BusinessObject p_element, int p_vectorId, int p_index) {
		String tag = tagOf(p_memberId, 0);
		Node old = children(tag).item(p_index);
		content().replaceChild(boElement(p_element, tag), old);
	}

	/**
	 * Replaces BusinessObject reference in vector at specified index
	 * by the element supplied as argument. Does nothing in this implementation.
	 * 
	 * @param p_memberId    member id in parent bo
	 * @param p_element     element to add
	 * @param p_vectorId    vector id in parent bo
	 * @param p_index       the index of the element inside the vector
	 */
	protected void setMemberBusinessElementAtReference(int p_memberId, BusinessObject p_element, int p_vectorId, int p_index) { }

	/**
	 * Replaces primal element in vector at specified index
	 * by the element supplied as argument.
	 *
	 * @param p_memberId    member id in parent bo
	 * @param p_element     element to add
	 * @param p_tagName     tag name in parent bo
	 * @param p_vectorId    vector id in parent bo
	 * @param p_index       the index of the element inside the vector
	 */
	protected void setMemberBusinessElementAtPrimal(int p_memberId, PrimalVal p_element, String p_tagName, int p_vectorId, int p_index) {
		Node old = children(p_tagName).item(p_index);
		content().replaceChild(primalElement(p_element, p_tagName), old);
	}

	/**
	 * Inserts a copy of the BusinessObject in vector at specified index.
	 * 
	 * @param p_memberId    member id in parent bo
	 * @param p_element     element to add
	 * @param p_vectorId    vector id in parent bo
	 * @param p_index       the index of the element inside the vector
	 */
	protected void insertMemberBusinessElementAt(int p_memberId, BusinessObject p_element, int p_vectorId, int p_index) {
		String tag = tagOf(p_memberId, 0);
		insert(boElement(p_element, tag), tag, p_index);
	}

	/**
	 * Inserts a BusinessObject reference in vector at specified index. Does nothing in this implementation.
	 * 
	 * @param p_memberId    member id in parent bo
	 * @param p_element     element to add (reference)
	 * @param p_vectorId    vector id in parent bo
	 * @param p_index       the index of the element inside the vector
	 */
	protected void insertMemberBusinessElementAtReference(int p_memberId, BusinessObject p_element, int p_vectorId, int p_index) { }

	/**
	 * Inserts primal element in vector at specified index.
	 *
	 * @param p_memberId    member id in parent bo
	 * @param p_element     element to add
	 * @param p_tagName     tag name in parent bo
	 * @param p_vectorId    vector id in parent bo
	 * @param p_index       the index of the element inside the vector
	 */
	protected void insertMemberBusinessElementAtPrimal(int p_memberId, PrimalVal p_element, String p_tagName, int p_vectorId, int p_index) {
		insert(primalElement(p_element, p_tagName), p_tagName, p_index);
	}

    /**
     * Removes all the elements of a vector.
     *
     * @param p_memberId  member id in parent bo
     * @param p_vectorId  the index of the vector in the vector array
     */
	protected void removeAllMemberBusinessElement(int p_memberId, int p_vectorId) {
		NodeList children = children(tagOf(p_memberId, 0));
		for (int i = 0; i < children.getLength(); i++) {
			m_xmlContent.removeChild(children.item(i));
		}
	}

	/**
	 * Removes an element in vector at specified index.
	 * 
	 * @param p_memberId    member id in parent bo
	 * @param p_vectorId    vector id in parent bo
	 * @param p_index       the index of the element inside the vector
     * @param p_vectorIdName name of the vector
	 */
	protected void removeMemberBusinessElementAt(int p_memberId, int p_vectorId, int p_index, String p_vectorIdName) {
		Node child = children(tagOf(p_memberId, 0)).item(p_index);
		m_xmlContent.removeChild(child);
	}

	/**
	 * Removes the first occurence of a business element in vector: the element read from it, or
	 * one with equal XML.
	 *
	 * @param p_memberId    member id in parent bo
	 * @param p_element     the element to be removed
	 * @param p_vectorId    vector id in parent bo
     * @param p_vectorIdName name of the vector
     *
	 * @return whether an element was removed
	 */
	protected boolean removeMemberBusinessElement(int p_memberId, BusinessObject p_element, int p_vectorId, String p_vectorIdName) {
		NodeList children = children(tagOf(p_memberId, 0));
		Element content = p_element.getInternalXMLContent();
		for (int i = 0; i < children.getLength(); i++) {
			if (content != null && children.item(i).isEqualNode(content)) {
				m_xmlContent.removeChild(children.item(i));
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the size of vector.
	 * 
	 * @param p_vectorId    vector id in parent bo
	 *
	 * @return the number of elements in the vector
	 */
	protected int sizeVectorElements(int p_vectorId) {
		return children(tagOf(p_vectorId, 1)).getLength();
	}

	/**
	 * Returns the BusinessObject that is identified by idnr; it works on this object's XML.
	 *
	 * @param p_memberId    member id in parent bo
	 *
	 * @return the business object, or null when it is not there
	 */
	protected BusinessObject getMemberElement(int p_memberId) {
		String tag = tagOf(p_memberId, 0);
		NodeList children = children(tag);
		return children.getLength() == 0 ? null : wrap((Element) children.item(0), tag);
	}

	/**
	 * Returns a reference to the BusinessObject that is identified by idnr. This implementation returns null.
	 *
	 * @param p_memberId    member id in parent bo
	 *
	 * @return null
	 */
	protected BusinessObject getMemberElementReference(int p_memberId) { return null;}

	/**
	 * Returns the PrimalVal element that is identified by idnr.
	 *
	 * @param p_memberId    member id in parent bo
	 * @param p_primalType  the primal type as integer constant
	 *
	 * @return the value, or the type's default value when the member is not there
	 */
	protected PrimalVal getMemberElementPrimal(int p_memberId, int p_primalType) {
		NodeList children = children(tagOf(p_memberId, 0));
		return children.getLength() == 0 ? PrimalVal.getDefaultValue(p_primalType)
				: dcdStringToPrimalVal(children.item(0).getTextContent(), p_primalType);
	}

	/**
	 * Sets a copy of the BusinessObject that is identified by idnr.
	 * 
	 * @param p_memberId        member id in parent bo
	 * @param p_element         element to set
	 */
	protected void setMemberBusinessElement(int p_memberId, BusinessObject p_element) {
		String tag = tagOf(p_memberId, 0);
		replace(boElement(p_element, tag), tag);
	}

	/**
	 * Sets a reference to the BusinessObject that is identified by idnr. Does nothing in this implementation.
	 * 
	 * @param p_memberId    member id in parent bo
	 * @param p_element     element to set (reference)
	 */
	protected void setMemberBusinessElementReference(int p_memberId, BusinessObject p_element) { }

	/**
	 * Sets Primal Element.
	 *
	 * @param p_memberId    member id in parent bo
	 * @param p_element     element to set
	 * @param p_tagName     tag name in parent bo
	 */
	protected void setMemberBusinessElementPrimal(int p_memberId, PrimalVal p_element, String p_tagName) {
		replace(primalElement(p_element, p_tagName), p_tagName);
	}

	protected PrimalVal attributeToPrimalVal(String p_attribute, int p_primalType) { return null; }
	protected void primalValToAttribute(PrimalVal p_primalVal, String p_attribute) { }

	/**
	 * Tells whether the specified property of this business class is valued.
	 *
	 * @param p_idnr the property of this business class to be tested
	 *
	 * @return whether the member is there
	 */
	protected boolean hasMethod(int p_idnr) {
		return children(tagOf(p_idnr, 0)).getLength() > 0;
	}

	/**
	 * Returns the tag whose entry in the table of tags holds p_index in p_slot: 0 for the member
	 * index, 1 for the vector index.
	 */
	private String tagOf(int p_index, int p_slot) {
		for (Enumeration<?> tags = m_elementsByTagName.keys(); tags.hasMoreElements();) {
			Object tag = tags.nextElement();
			if (((int[]) m_elementsByTagName.get(tag))[p_slot] == p_index) {
				return (String) tag;
			}
		}
		throw new IllegalArgumentException("No member " + p_index + " in " + m_tag);
	}

	/** The children of the content named p_tag; none while there is no content. */
	private NodeList children(String p_tag) {
		return new NodeListImpl(m_xmlContent == null ? NO_CONTENT : m_xmlContent, p_tag);
	}

	/** The content, created as an element of the internal tag in a new document on first write. */
	private Element content() {
		if (m_xmlContent == null) {
			Document doc = XmlUtil.newDocument();
			m_xmlContent = doc.createElement(m_tag);
			doc.appendChild(m_xmlContent);
		}
		return m_xmlContent;
	}

	/** A business object of the class of p_tag that works on p_element. */
	private BusinessObject wrap(Element p_element, String p_tag) {
		try {
			Class<?> boClass = m_classElements[((int[]) m_elementsByTagName.get(p_tag))[2]];
			BusinessObject bo = (BusinessObject) boClass.getDeclaredConstructor().newInstance();
			bo.setInternalXMLContent(p_element);
			return bo;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** A copy of p_element's content in this object's document, named p_tag. */
	private Element boElement(BusinessObject p_element, String p_tag) {
		Document doc = content().getOwnerDocument();
		Element source = p_element.getInternalXMLContent();
		return source == null ? doc.createElement(p_tag) : (Element) doc.renameNode(doc.importNode(source, true), null, p_tag);
	}

	/** An element p_tag in this object's document holding p_value as text. */
	private Element primalElement(PrimalVal p_value, String p_tag) {
		Element element = content().getOwnerDocument().createElement(p_tag);
		String text = primalValToDcdString(p_value, p_value.getType());
		if (text != null) {
			element.appendChild(element.getOwnerDocument().createTextNode(text));
		}
		return element;
	}

	/** Puts p_new in place of the first child named p_tag, or adds it when there is none. */
	private void replace(Element p_new, String p_tag) {
		NodeList children = children(p_tag);
		if (children.getLength() == 0) {
			m_xmlContent.appendChild(p_new);
		} else {
			m_xmlContent.replaceChild(p_new, children.item(0));
		}
	}

	/** Inserts p_new before the p_index-th child named p_tag; at their count it is added. */
	private void insert(Element p_new, String p_tag, int p_index) {
		NodeList children = children(p_tag);
		m_xmlContent.insertBefore(p_new, p_index == children.getLength() ? null : children.item(p_index));
	}

	/**
	 * Tells whether the specified property of this business class is an attribute of the valued
	 * XML element. This implementation returns false.
	 *
	 * @param p_property the property of this business class to be tested
	 *
	 * @return false
	 */
	protected boolean hasAttribute(String p_property){ return false; }

    /** Returns the metadata factory instance */
	protected static IMetadataFactory getMetadataFactory() {
		return MetadataFactory.getInstance();
	}

	/**
	 * Returns a new instance of method implementation adapter. 
	 */
	protected static IMethodImplementationAdapter createBoMethodAdapter(Class<?> p_targetClass,
			int p_methodNr,
			int[] p_intConsts,
			String[] p_stringConsts,
			Class<?> p_boType
	) {
		return new BoMethodAdapter(p_targetClass,
				p_methodNr,
				p_intConsts,
				p_stringConsts,
				p_boType);
	}

	/**
	 * Return an instance of IPrimalMemberAccessor.
	 *
	 * @param p_targetClass the bo class which contains the accessor
	 * @param p_memberType the meta data of the member to be accessed
	 * @param p_primalType the primal type as integer constant
	 * @param p_cardinalityMin the minimum cardinality
	 * @param p_cardinalityMax the maximum cardinality
	 * @param p_attribute the name of the attribute
	 * @return IPrimalMemberAccessor for the attribute
	 */
	protected static IPrimalMemberAccessor createAttributeMemberAccessor(Class<?> p_targetClass,
			IPrimalObjectMetadata p_memberType,
			int p_primalType,
			int p_cardinalityMin,
			int p_cardinalityMax,
			String p_attribute
	) {
		// A minimum of 0 makes the attribute optional.
		boolean isOptional = p_cardinalityMin == 0;
		return new AttributeMemberAccessor(p_targetClass,
				p_memberType,
				p_primalType,
				isOptional,
				p_attribute
		);
	}

	/** Accessor vor vectors of primals; its values come and go as a java.util.Vector. */
	private static class PrimalVectorAccessor extends SuperAccessor implements IPrimalMemberAccessor {
		private final int m_primalType;
		private final int m_memberIndex;
		private final int m_vectorIndex;

		PrimalVectorAccessor(Class<?> p_targetClass, int p_primalType, int p_memberIndex, int p_vectorIndex, String p_tagName) {
			super(p_tagName, p_targetClass);
			m_primalType = p_primalType;
			m_memberIndex = p_memberIndex;
			m_vectorIndex = p_vectorIndex;
		}
		public Object getValue(Object p_instance) throws IllegalArgumentException {
			return values(p_instance, false);
		}
		public void setValue(Object p_instance, Object p_value) throws IllegalArgumentException {
			setValues(p_instance, p_value, false);
		}
		public Object getValueToString(Object p_instance) throws IllegalArgumentException {
			return values(p_instance, true);
		}
		public void setValueFromString(Object p_instance, Object p_value) throws IllegalArgumentException {
			setValues(p_instance, p_value, true);
		}
		private Vector<Object> values(Object p_instance, boolean p_strings) {
			BusinessObject bo = target(p_instance);
			Vector<Object> values = new Vector<Object>();
			for (int i = 0; i < bo.sizeVectorElements(m_vectorIndex); i++) {
				values.add(result(bo.vectorElementsAtPrimal(m_vectorIndex, i, m_primalType), m_primalType, p_strings));
			}
			return values;
		}
		private void setValues(Object p_instance, Object p_value, boolean p_strings) {
			BusinessObject bo = target(p_instance);
			if (!(p_value instanceof Vector)) {
				throw new IllegalArgumentException("p_value must be of type 'java.util.Vector'");
			}
			bo.removeAllMemberBusinessElement(m_memberIndex, m_vectorIndex);
			for (Object element : (Vector<?>) p_value) {
				bo.addMemberBusinessElementPrimal(m_memberIndex, value(element, m_primalType, p_strings), getInternalXMLTagName(), m_vectorIndex);
			}
		}
	}

	/** Accessor for single primals. */
	private static class PrimalMemberAccessor extends SuperAccessor implements IPrimalMemberAccessor {
		private final int m_primalType;
		private final int m_memberIndex;

		PrimalMemberAccessor(Class<?> p_targetClass, int p_primalType, int p_memberIndex, String p_tagName) {
			super(p_tagName, p_targetClass);
			m_primalType = p_primalType;
			m_memberIndex = p_memberIndex;
		}
		public Object getValue(Object p_instance) throws IllegalArgumentException {
			return result(target(p_instance).getMemberElementPrimal(m_memberIndex, m_primalType), m_primalType, false);
		}
		public void setValue(Object p_instance, Object p_value) throws IllegalArgumentException {
			target(p_instance).setMemberBusinessElementPrimal(m_memberIndex, value(p_value, m_primalType, false), getInternalXMLTagName());
		}
		public Object getValueToString(Object p_instance) throws IllegalArgumentException {
			return result(target(p_instance).getMemberElementPrimal(m_memberIndex, m_primalType), m_primalType, true);
		}
		public void setValueFromString(Object p_instance, Object p_value) throws IllegalArgumentException {
			target(p_instance).setMemberBusinessElementPrimal(m_memberIndex, value(p_value, m_primalType, true), getInternalXMLTagName());
		}
	}

	/** Accessor for vectors of associated referenced business object, held as the composed ones. */
	private static class AssociatedBoVectorAccessor extends BoVectorAccessor {
		AssociatedBoVectorAccessor(Class<?> p_targetClass, String p_memberTypeName, int p_cardinalityMin, int p_cardinalityMax, int p_memberIndex, int p_vectorIndex) {
			super(p_targetClass, p_memberTypeName, p_cardinalityMin, p_cardinalityMax, p_memberIndex, p_vectorIndex);
		}
	}
   
	/** Accessor for single associated referenced business object, held as the composed ones. */
	private static class AssociatedBoMemberAccessor extends BoMemberAccessor {
		AssociatedBoMemberAccessor(Class<?> p_targetClass, String p_memberTypeName, boolean p_isOptional, int p_memberIndex) {
			super(p_targetClass, p_memberTypeName, p_isOptional, p_memberIndex);
		}
		
	}

	/** Accessor for vectors of business objects; its value is an Iterator over them. */
	private static class BoVectorAccessor extends SuperAccessor implements IMemberAccessor {
		private final String m_memberTypeName;
		private final int m_memberIndex;
		private final int m_vectorIndex;

		BoVectorAccessor(Class<?> p_targetClass, String p_memberTypeName, int p_cardinalityMin, int p_cardinalityMax, int p_memberIndex, int p_vectorIndex) {
			super(null, p_targetClass);
			m_memberTypeName = p_memberTypeName;
			m_memberIndex = p_memberIndex;
			m_vectorIndex = p_vectorIndex;
		}
		public Object getValue(Object p_instance) throws IllegalArgumentException {
			BusinessObject bo = target(p_instance);
			Vector<Element> elements = new Vector<Element>();
			for (int i = 0; i < bo.sizeVectorElements(m_vectorIndex); i++) {
				elements.add(bo.vectorElementsAt(m_vectorIndex, i).getInternalXMLContent());
			}
			try {
				return new XMLIterator(elements, Class.forName(m_memberTypeName));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		public void setValue(Object p_instance, Object p_value) throws IllegalArgumentException {
			BusinessObject bo = target(p_instance);
			if (!(p_value instanceof Iterator)) {
				throw new IllegalArgumentException("p_value must be of type '" + Iterator.class.getName() + "'");
			}
			bo.removeAllMemberBusinessElement(m_memberIndex, m_vectorIndex);
			try {
				while (((Iterator) p_value).hasMoreElements()) {
					bo.addMemberBusinessElement(m_memberIndex, ((Iterator) p_value).nextElement(), m_vectorIndex);
				}
			} catch (BoiException e) {
				throw new IllegalArgumentException(e);
			}
		}
	}

	/** Accessor for single business object. */
	private static class BoMemberAccessor extends SuperAccessor implements IMemberAccessor {
		private final int m_memberIndex;

		BoMemberAccessor(Class<?> p_targetClass, String p_memberTypeName, boolean p_isOptional, int p_memberIndex) {
			super(null, p_targetClass);
			m_memberIndex = p_memberIndex;
		}
		public Object getValue(Object p_instance) throws IllegalArgumentException {
			return target(p_instance).getMemberElement(m_memberIndex);
		}
		public void setValue(Object p_instance, Object p_value) throws IllegalArgumentException {
			if (!(p_value instanceof BusinessObject)) {
				throw new IllegalArgumentException("p_value must be a business object");
			}
			target(p_instance).setMemberBusinessElement(m_memberIndex, (BusinessObject) p_value);
		}
	}

	/** Accesor for single primal object. */
	private static class AttributeMemberAccessor extends SuperAccessor implements IPrimalMemberAccessor {
		AttributeMemberAccessor(Class<?> p_targetClass, IPrimalObjectMetadata p_memberType, int p_primalType, boolean p_isOptional, String p_attributeName) {
			super(p_attributeName, p_targetClass);
		}
	}
	
	/**
	 * Common base of the accessors; holds the XML tag name and the class of the business objects
	 * it is handed. Its value methods answer null and keep nothing; the accessors of members
	 * override them.
	 */
    private static class SuperAccessor {
		private String m_tagName = null;
		private final Class<?> m_targetClass;

		public SuperAccessor(String sTagName, Class<?> p_targetClass)  {
			m_tagName = sTagName;
			m_targetClass = p_targetClass;
		}

		/** The business object handed in, which must be of the target class. */
		protected BusinessObject target(Object p_instance) throws IllegalArgumentException {
			if (!m_targetClass.isInstance(p_instance)) {
				throw new IllegalArgumentException("p_instance must be of type '" + m_targetClass.getName() + "'");
			}
			return (BusinessObject) p_instance;
		}

		public Object getValue(Object p_instance) throws IllegalArgumentException { return null; }
		public void setValue(Object p_instance, Object p_value) throws IllegalArgumentException { }

		public String getInternalXMLTagName() {
			return m_tagName;
		}

		public Object getValueToString(Object p_instance) throws IllegalArgumentException { return null; }
		public void setValueFromString(Object p_instance, Object p_value) throws IllegalArgumentException { }
    }

	/**
	 * Codes run 0 to 13 without gaps, and PT_NR_OF_TYPES is the count, 14. A new type must go
	 * before PT_NR_OF_TYPES and be added to every switch on these codes in this class, or it
	 * reaches their default branch.
	 */
	interface IPrimalTypeConstants {
		int PT_BOOLEAN = 0;
		int PT_BYTE = PT_BOOLEAN +1;
		int PT_SHORT = PT_BYTE +1;
		int PT_INT = PT_SHORT +1;
		int PT_LONG = PT_INT +1;
		int PT_FLOAT = PT_LONG +1;
		int PT_DOUBLE = PT_FLOAT +1;
		int PT_STRING = PT_DOUBLE +1;
		int PT_BIGINTEGER = PT_STRING +1;
		int PT_BIGDECIMAL = PT_BIGINTEGER +1;
		int PT_DATE = PT_BIGDECIMAL +1;
		int PT_BIN_BASE64 = PT_DATE +1;
		int PT_XML_NODE = PT_BIN_BASE64 +1;
		int PT_CHAR = PT_XML_NODE +1;
		int PT_NR_OF_TYPES = PT_CHAR +1;
	}

}//public class BusinessObject
