package com.garrarix.b3.boi1;

import static org.junit.jupiter.api.Assertions.*;

import com.garrarix.b3.boi1.metadata.IBusinessObjectMetadata;
import com.garrarix.b3.boi1.metadata.IIteratorMetadata;
import com.garrarix.b3.boi1.metadata.IManagerMetadata;
import com.garrarix.b3.boi1.metadata.IMemberMetadata;
import com.garrarix.b3.boi1.metadata.MetadataUtil;
import com.garrarix.b3.boi1.metadata.dt.ProgrammingModel;
import com.garrarix.boi.netlist.NetListSelectionCriteria;

import org.junit.jupiter.api.Test;

class MetadataTest {

	@Test
	void businessObjectMetadataIsFoundResolvedAndPrinted() {
		IBusinessObjectMetadata metadata = MetadataUtil.getBusinessObjectMetadata(NetListSelectionCriteria.class.getName());
		assertSame(NetListSelectionCriteria.retrieveMetadata(), metadata);
		IMemberMetadata in = metadata.getMembers()[1];
		assertEquals("com.garrarix.boi.netlist.NetListIn", in.getType().getTypeName());
		IMemberMetadata parameters = ((IBusinessObjectMetadata) in.getType()).getMembers()[0];
		assertEquals("NetListParameter", ((IBusinessObjectMetadata) parameters.getType()).getProxyName());
		String text = metadata.toString();
		assertTrue(text.startsWith("BusinessObject com.garrarix.boi.netlist.NetListSelectionCriteria<NetListSelectionCriteria>\n{\n"
				+ "\tcom.garrarix.boi.netlist.NetListPeriod<NetListPeriod>[1] NetListPeriod\n"), text);
		assertTrue(text.contains("\tvoid setNetListOut( com.garrarix.boi.netlist.NetListOut<NetListOut> NetListOut )\n"), text);
		assertTrue(parameters.toString().equals("com.garrarix.boi.netlist.NetListParameter<NetListParameter>[0..n] NetListParameter"));
	}

	@Test
	void managerMetadataTellsModelsAndIterators() {
		IManagerMetadata metadata = MetadataUtil.getManagerMetadata(TestManager.class.getName());
		assertEquals(ProgrammingModel.BAAN_SQL, metadata.getMethods2()[1].getProgrammingModel());
		assertEquals(ProgrammingModel.BAAN_DLL, metadata.getMethods2()[4].getProgrammingModel());
		assertEquals(ProgrammingModel.QUERY_BY_DLL, metadata.getMethods2()[6].getProgrammingModel());
		IIteratorMetadata iterator = (IIteratorMetadata) metadata.getMethods()[1].getReturnType().getType();
		assertEquals("TextStruct", iterator.getBusinessObjectType().getProxyName());
		assertTrue(metadata.isManagerOf("com.garrarix.erp.error.BaanErrorDoc"));
		assertTrue(metadata.toString().contains("\tcom.garrarix.b3.boi1.Iterator:com.garrarix.erp.text.TextStruct<TextStruct> result allTexts( int<i4> id )\n"));
	}

	@Test
	void unknownTypesAndBadCardinalitiesAreRefused() {
		assertThrows(RuntimeException.class, () -> MetadataUtil.getBusinessObjectMetadata("com.garrarix.NoSuchObject"));
		assertThrows(RuntimeException.class, () -> MetadataUtil.getManagerMetadata(NetListSelectionCriteria.class.getName()));
		assertThrows(IllegalArgumentException.class, () -> BusinessObject.getMetadataFactory().createMemberMetadata("m",
				NetListSelectionCriteria.class.getName(), 2, 1, null, null));
	}
}
